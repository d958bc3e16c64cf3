package com.google.android.material.datepicker;

/**
 * A calendar that shows either its days (selector 1) or its years (selector 2).
 */
public class j {
    public int r = 1;

    public void h(int selector) {
        r = selector;
    }
}
