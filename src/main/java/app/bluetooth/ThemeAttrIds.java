/*
 * Holds two fixed arrays of integer attribute ids, one with a single entry and one with eighteen.
 */
package app.bluetooth;

public final class ThemeAttrIds {
    // attrIdsSingle 是单个属性
    public static final int[] attrIdsSingle = {
            2130969203,
    };

    // attrIdsList 是一些列表属性
    public static final int[] attrIdsList = {
            2130968979,
            2130968980,
            2130968981,
            2130968982,
            2130968983,
            2130968984,
            2130968985,
            2130968986,
            2130968987,
            2130968988,
            2130968989,
            2130968990,
            2130969633,
            2130969634,
            2130969635,
            2130969636,
            2130969637,
            2130969638,
    };
}
