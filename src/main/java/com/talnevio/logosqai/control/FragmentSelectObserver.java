/*
 * Process-wide registry that broadcasts an int flag to every registered SelectChangeListener.
 * Listeners are called in the order they were added, on the thread that calls
 * notifyChangeListener. A listener stays registered until it is removed, so every add needs a
 * matching remove.
 */
package com.talnevio.logosqai.control;

import java.util.ArrayList;
import java.util.List;

/**
 * 通知页面切换
 */
public class FragmentSelectObserver {
    private static FragmentSelectObserver instance;
    private List<SelectChangeListener> listeners = new ArrayList<>();

    public static FragmentSelectObserver getInstance() {
        if (instance == null) {
            instance = new FragmentSelectObserver();
        }
        return instance;
    }

    public void addSelectChangeListener(SelectChangeListener listener) {
        // Duplicates are not filtered out, so a listener added twice is called twice on each
        // notify.
        listeners.add(listener);
    }

    public void removeSelectChangeListener(SelectChangeListener listener) {
        listeners.remove(listener);
    }

    public void notifyChangeListener(int selectFlag) {
        // The loop iterates the live list, so a listener that adds or removes a listener inside
        // onChange causes a ConcurrentModificationException.
        for (SelectChangeListener listener : listeners) {
            listener.onChange(selectFlag);
        }
    }

    public interface SelectChangeListener {
        void onChange(int selectFlag);
    }
}
