/*
 * Wraps posting to the default greenrobot EventBus. Each post overload builds a new
 * EventBusMessage, sets its type plus whichever payload fields that overload takes, and posts it.
 * The wrapper keeps no state of its own. Both getInstance variants lazily create one shared
 * instance, and the Context argument is not stored.
 */
package com.Utils;

import android.content.Context;

import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class EventBusUtils {

   /**
    * Volatile, so a thread that skips the lock never sees a partly built instance.
    */
   private static volatile EventBusUtils mSingleInstance = null;

    //单例模式
    private EventBusUtils(Context context){

    }

    private EventBusUtils(){

    }

    /**
     * Whichever getInstance variant runs first creates the instance, and later calls return it
     * whatever context is passed.
     */
    public static EventBusUtils getInstance(Context context) {

        // The unlocked check avoids synchronizing once the instance exists. The second check,
        // inside the lock, stops two racing threads from each creating one.
        if (mSingleInstance == null) {
            synchronized (EventBusUtils.class) {
                if (mSingleInstance == null) {
                    mSingleInstance = new EventBusUtils(context);

                }
            }
        }
        return mSingleInstance;
    }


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


    public void post(String type) {
        EventBusMessage eventBusMessage = new EventBusMessage();
        eventBusMessage.setType(type);
        // Posting through EventBus.getDefault() means only subscribers registered on the default
        // bus receive the message.
        EventBus.getDefault().post(eventBusMessage);
    }

    public void post(String type, String msg) {
        EventBusMessage eventBusMessage = new EventBusMessage();
        eventBusMessage.setType(type);
        eventBusMessage.setMsg(msg);
        EventBus.getDefault().post(eventBusMessage);
    }

    public void post(String type, String msg, Object obj) {
        EventBusMessage eventBusMessage = new EventBusMessage();
        eventBusMessage.setType(type);
        eventBusMessage.setMsg(msg);
        // The object payload goes into setObg, next to the text in setMsg.
        eventBusMessage.setObg(obj);
        EventBus.getDefault().post(eventBusMessage);
    }

    public void post(String type, Object obj) {
        EventBusMessage eventBusMessage = new EventBusMessage();
        eventBusMessage.setType(type);
        eventBusMessage.setObg(obj);
        EventBus.getDefault().post(eventBusMessage);
    }

    /**
     * obj fills the first object slot and obj2 the second, so callers must keep this argument
     * order.
     */
    public void post(String type, Object obj,Object obj2) {
        EventBusMessage eventBusMessage = new EventBusMessage();
        eventBusMessage.setType(type);
        eventBusMessage.setObg2(obj2);
        eventBusMessage.setObg(obj);
        EventBus.getDefault().post(eventBusMessage);
    }

    public void post(String type, Object obj, int i) {
        EventBusMessage eventBusMessage = new EventBusMessage();
        eventBusMessage.setType(type);
        eventBusMessage.setObg(obj);
        // The int extra is stored through setI alongside the object payload.
        eventBusMessage.setI(i);
        EventBus.getDefault().post(eventBusMessage);
    }

    public void post(String type, List<Object> data) {
        EventBusMessage eventBusMessage = new EventBusMessage();
        eventBusMessage.setType(type);
        eventBusMessage.setList(data);
        EventBus.getDefault().post(eventBusMessage);
    }

    public void post(String type, HashMap<String, String> map) {
        EventBusMessage eventBusMessage = new EventBusMessage();
        eventBusMessage.setType(type);
        eventBusMessage.setMap(map);
        EventBus.getDefault().post(eventBusMessage);
    }
}
