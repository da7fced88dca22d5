/*
 * Process-wide helper that wraps a type string and at most one payload in a new EventBusMessage
 * and posts it on EventBus's default bus, where subscribers for EventBusMessage receive it. Both
 * getInstance overloads fill the same lazily created instance, so whichever runs first creates it,
 * and the Context argument is ignored.
 */
package com.luck.picture.lib.tools;

import android.content.Context;
import com.Utils.EventBusMessage;

import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class EventBusUtils {

    private static volatile EventBusUtils mSingleInstance = null;

    public static EventBusUtils getInstance(Context context) {
        // Double-checked locking on the volatile field: the lock is taken only while no instance
        // exists, and the second check stops two threads from each creating one.
        if (mSingleInstance == null) {
            synchronized (EventBusUtils.class) {
                if (mSingleInstance == null) {
                    mSingleInstance = new EventBusUtils(context);
                }
            }
        }
        return mSingleInstance;
    }

    private EventBusUtils(Context context) {

    }

    /**
     * 单例对象实例
     */
      public static EventBusUtils getInstance() {
        if (mSingleInstance == null) {
            synchronized (EventBusUtils.class) {
                if (mSingleInstance == null) {
                    mSingleInstance = new EventBusUtils();
                }
            }
        }
        return mSingleInstance;
    }

    private EventBusUtils() {
    }

    public  void post(String type) {
        EventBusMessage message = new EventBusMessage();
        message.setType(type);
        EventBus.getDefault().post(message);
    }

    public  void post(String type, String msg) {
        EventBusMessage message = new EventBusMessage();
        message.setType(type);
        message.setMsg(msg);
        EventBus.getDefault().post(message);
    }

    public  void post(String type, Object obj) {
        EventBusMessage message = new EventBusMessage();
        message.setType(type);
        message.setObg(obj);
        EventBus.getDefault().post(message);
    }

    /**
     * Overloads are chosen at compile time. A List<String> does not match List<Object>, so it goes
     * to post(String, Object) and lands in the object slot, not the list slot. A bare null payload
     * does not compile until it is cast to one of the payload types.
     */
    public  void post(String type, List<Object> list) {
        EventBusMessage message = new EventBusMessage();
        message.setType(type);
        message.setList(list);
        EventBus.getDefault().post(message);
    }

    public  void post(String type, HashMap<String, String> map) {
        EventBusMessage message = new EventBusMessage();
        message.setType(type);
        message.setMap(map);
        EventBus.getDefault().post(message);
    }
}
