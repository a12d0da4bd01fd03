/*
 * Maps each item through mapper into a new ArrayList, keeping the order; the method itself doesn't
 * change the input list.
 */
package com.cytavex.android.obiletpartnerapp.util;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

public class ArrayUtils {

    public static <T, R> List<R> map(List<T> items, Function<T, R> mapper) {
        List<R> result = new ArrayList<>();
        for (T item : items) {
            result.add(mapper.apply(item));
        }
        return result;
    }
}
