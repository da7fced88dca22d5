package com.Beans;

public class LoginBean {
}
