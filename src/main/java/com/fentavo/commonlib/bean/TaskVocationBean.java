package com.fentavo.commonlib.bean;

/**
 * 可选职业
 */
public class TaskVocationBean {
}
