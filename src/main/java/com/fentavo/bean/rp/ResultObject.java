/*
 * Generic reply whose data type T is chosen where it is used, so a new reply shape needs no
 * subclass of BaseBean.
 */
package com.fentavo.bean.rp;

/**
 * data 类型由调用处给出的通用返回
 */
public class ResultObject<T> extends BaseBean {
    private T data;

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
