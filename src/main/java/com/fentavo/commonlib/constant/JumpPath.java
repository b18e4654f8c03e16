package com.fentavo.commonlib.constant;

/**
 * app内跳转路径，JumpUtils 继承它
 */
public class JumpPath {
}
