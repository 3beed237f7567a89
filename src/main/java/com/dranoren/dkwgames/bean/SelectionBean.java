package com.dranoren.dkwgames.bean;

public class SelectionBean {
}
