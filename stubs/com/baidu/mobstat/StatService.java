// Stand-in for Baidu Mobile Statistics (com.baidu.mobstat): an analytics service; records events in memory, sends nothing.
package com.baidu.mobstat;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class StatService {
    /** Each event as {eventId, label, acc, attributes}. */
    public static final List<Object[]> events = Collections.synchronizedList(new ArrayList<Object[]>());

    public static void onEvent(Context context, String eventId, String label, int acc, Map<String, String> attributes) {
        events.add(new Object[]{eventId, label, acc, attributes});
    }
}
