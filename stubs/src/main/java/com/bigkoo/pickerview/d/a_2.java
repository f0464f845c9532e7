// Stand-in for Android-PickerView (com.bigkoo.pickerview): the options picker, callers know it as d.a_2: a dialog that
// lists the options (one to three levels, each picked in turn) and gives the chosen indexes to its listener b_2
// through a(options1, options2, options3, view). a(lists) sets the options, k() shows it; its builder is a_3.
package com.bigkoo.pickerview.d;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import java.lang.reflect.Method;
import java.util.Collections;
import java.util.List;

public class a_2<T> {

    private final Context context;
    private final b_2 listener;
    private final int select1;
    private final int select2;
    private List<T> options1 = Collections.emptyList();
    private List<List<T>> options2;
    private List<List<List<T>>> options3;

    a_2(Context context, b_2 listener, int select1, int select2) {
        this.context = context;
        this.listener = listener;
        this.select1 = select1;
        this.select2 = select2;
    }

    /** Sets one level of options. */
    public void a(List<T> options1) {
        a(options1, null, null);
    }

    /** Sets two levels of options. */
    public void a(List<T> options1, List<List<T>> options2) {
        a(options1, options2, null);
    }

    /** Sets three levels of options. */
    public void a(List<T> options1, List<List<T>> options2, List<List<List<T>>> options3) {
        this.options1 = options1 == null ? Collections.<T>emptyList() : options1;
        this.options2 = options2;
        this.options3 = options3;
    }

    /** Shows the picker. */
    public void k() {
        choose(options1, select1, which1 -> {
            List<T> second = options2 != null && which1 < options2.size() ? options2.get(which1) : null;
            if (second == null || second.isEmpty()) {
                deliver(which1, 0, 0);
                return;
            }
            choose(second, select2, which2 -> {
                List<T> third = options3 != null && which1 < options3.size() && which2 < options3.get(which1).size()
                        ? options3.get(which1).get(which2) : null;
                if (third == null || third.isEmpty()) {
                    deliver(which1, which2, 0);
                    return;
                }
                choose(third, 0, which3 -> deliver(which1, which2, which3));
            });
        });
    }

    private interface Choice {
        void chosen(int which);
    }

    private void choose(List<T> items, int checked, Choice choice) {
        CharSequence[] labels = new CharSequence[items.size()];
        for (int i = 0; i < labels.length; i++) {
            labels[i] = label(items.get(i));
        }
        new AlertDialog.Builder(context)
                .setSingleChoiceItems(labels, checked < labels.length ? checked : -1, (dialog, which) -> {
                    dialog.dismiss();
                    choice.chosen(which);
                })
                .show();
    }

    private static String label(Object item) {
        if (item == null) {
            return "";
        }
        try {
            Method method = item.getClass().getMethod("getPickerViewText");
            Object text = method.invoke(item);
            return String.valueOf(text);
        } catch (ReflectiveOperationException e) {
            return String.valueOf(item);
        }
    }

    private void deliver(int options1, int options2, int options3) {
        if (listener != null) {
            listener.a(options1, options2, options3, null);
        }
    }

    /** The option select listener. */
    public interface b_2 {
        void a(int options1, int options2, int options3, View v);
    }

    /** The builder. Besides the selected options, its setters set texts, colours and sizes. */
    public static class a_3 {
        private final Context context;
        private final b_2 listener;
        private int select1;
        private int select2;

        public a_3(Context context, b_2 listener) {
            this.context = context;
            this.listener = listener;
        }

        /** The options selected at first. */
        public a_3 a(int option1, int option2) {
            this.select1 = option1;
            this.select2 = option2;
            return this;
        }

        /** The cancel button text. */
        public a_3 a(String text) {
            return this;
        }

        /** The unit labels of the three levels. */
        public a_3 a(String label1, String label2, String label3) {
            return this;
        }

        /** The view the picker is shown in. */
        public a_3 a(ViewGroup decorView) {
            return this;
        }

        /** The background colour. */
        public a_3 a(int color) {
            return this;
        }

        /** Whether the wheels wrap around. */
        public a_3 a(boolean cyclic) {
            return this;
        }

        /** The submit button text. */
        public a_3 b(String text) {
            return this;
        }

        /** The title bar colour. */
        public a_3 b(int color) {
            return this;
        }

        /** Whether the labels show only on the centre row. */
        public a_3 b(boolean centerLabel) {
            return this;
        }

        /** The title text. */
        public a_3 c(String text) {
            return this;
        }

        /** The cancel button colour. */
        public a_3 c(int color) {
            return this;
        }

        /** Whether it shows as a dialog. */
        public a_3 c(boolean dialog) {
            return this;
        }

        /** The content text size. */
        public a_3 d(int size) {
            return this;
        }

        /** Whether a touch outside cancels it. */
        public a_3 d(boolean cancelable) {
            return this;
        }

        /** The divider colour. */
        public a_3 e(int color) {
            return this;
        }

        /** The submit button colour. */
        public a_3 f(int color) {
            return this;
        }

        /** The title text colour. */
        public a_3 g(int color) {
            return this;
        }

        /** The title background colour. */
        public a_3 h(int color) {
            return this;
        }

        /** The centre text colour. */
        public a_3 i(int color) {
            return this;
        }

        /** Builds the picker. */
        public <T> a_2<T> a() {
            return new a_2<>(context, listener, select1, select2);
        }
    }
}
