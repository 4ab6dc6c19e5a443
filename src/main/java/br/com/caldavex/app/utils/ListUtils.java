/*
 * Null-safe list checks, string joining, and splitting of a collection into fixed-size chunks.
 */
package br.com.caldavex.app.utils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/**
 * Utility class to work with lists.
 */
public class ListUtils {
    public static boolean isNullOrEmpty(List<String> values) {
        return values == null || values.isEmpty();
    }

    /**
     * Puts the separator only between elements, so ["a","b"] with "," gives "a,b". A null or empty
     * list gives "".
     */
    public static String join(String separator, List<String> values) {
        StringBuilder re = new StringBuilder();
        if (! isNullOrEmpty(values)) {
            for (int i = 0; i < values.size(); i++) {
                re.append(values.get(i));
                if (i < values.size() - 1)
                    re.append(separator);
            }
        }

        return re.toString();
    }

    /**
     * Splits the collection in iteration order. Five values with chunkSize 2 give
     * [[v1,v2],[v3,v4],[v5]]. A chunkSize of 0 throws ArithmeticException at the modulo once there
     * is at least one value.
     */
    public static <T> List<List<T>> chunk(Collection<T> values, int chunkSize) {
        List<List<T>> re = new ArrayList<>();
        List<T> temp = new ArrayList<>();
        Iterator<T> iter = values.iterator();
        int counter = 0;
        while (counter < values.size()) {
            temp.add(iter.next());
            counter++;

            if (counter % chunkSize == 0) {
                re.add(temp);
                temp = new ArrayList<>();
            }
        }

        // Adds the partly filled last chunk. An empty collection returns an empty list.
        if (temp.size() > 0)
            re.add(temp);
        return re;
    }
}
