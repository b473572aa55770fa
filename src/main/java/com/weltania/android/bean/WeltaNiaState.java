package com.weltania.android.bean;

/**
 * SDK状态
 */
public class WeltaNiaState {
}
