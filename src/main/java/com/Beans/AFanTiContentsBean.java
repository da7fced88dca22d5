/*
 * Declares no fields, so it holds no content of its own.
 */
package com.Beans;

public class AFanTiContentsBean {
}
