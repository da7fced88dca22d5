// Stand-in for Baidu Mobile Statistics (com.baidu.mobstat): an analytics service; records events in memory, sends nothing.
package com.baidu.mobstat;

import android.content.Context;
import android.view.View;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

public class StatService {
    /** Each event as {eventId, label, acc, attributes}. */
    public static final List<Object[]> events = Collections.synchronizedList(new ArrayList<Object[]>());

    /** The attributes given to each view (reported with its clicks by the real service). */
    public static final Map<View, Map<String, String>> viewAttributes = Collections.synchronizedMap(new WeakHashMap<View, Map<String, String>>());

    public static void onEvent(Context context, String eventId, String label, int acc, Map<String, String> attributes) {
        events.add(new Object[]{eventId, label, acc, attributes});
    }

    public static void onEvent(Context context, String eventId, String label, int acc) {
        onEvent(context, eventId, label, acc, null);
    }

    public static void setAttributes(View view, Map<String, String> attributes) {
        viewAttributes.put(view, attributes);
    }
}
