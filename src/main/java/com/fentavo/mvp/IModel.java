/*
 * An empty marker interface for models; it declares no methods to implement.
 */
package com.fentavo.mvp;

public interface IModel {
}
