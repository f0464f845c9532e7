/*
 * Builds preconfigured picker dialogs from the com.bigkoo.pickerview library: two option pickers
 * over order lists, and several time pickers that differ mainly in which columns they show. Every
 * time picker starts from the current time and passes it, together with a second Calendar set to 1
 * February 2030, into the same builder call. Each method configures a new builder through a fixed
 * series of setter calls and returns the value of the builder's a(). createHourMinuteView and
 * createDatePickerForView also write a starting value into the given TextView and hand that view
 * to their own listener; the other time pickers take a listener from the caller. formatDate and
 * formatTime produce the strings those two methods write.
 */
package com.cydanor.utils;

import android.content.Context;
import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cydanor.R;
import com.cydanor.entity.ChoiceOrderInfoBean;
import com.cydanor.entity.OrderEntity;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class DateTimePickers {
    /**
     * Callback passed, together with the order list and TextView, to the OrderSelectListener that
     * createOrderPicker builds.
     */
    public interface OnStringSelectListener {
        void onStringSelected(String result);
    }

    /**
     * Callback passed, together with the choice list, to the ChoiceOrderSelectListener that
     * createChoiceOrderPicker builds.
     */
    public interface OnIndexSelectListener {
        void onIndexSelected(int index);
    }

    /**
     * Configured call for call like createChoiceOrderPicker, with two exceptions:
     * createChoiceOrderPicker also passes R.string.choose to a(String), and only this method hands
     * a TextView to its listener.
     */
    public static com.bigkoo.pickerview.d.a_2 createOrderPicker(List<OrderEntity.DataBean> list, Context context, TextView textView,
                                                                OnStringSelectListener listener) {


        // A new listener is created on each call, so each picker holds its own list reference.
        com.bigkoo.pickerview.d.a_2.a_3 orderPickerBuilder = new com.bigkoo.pickerview.d.a_2.a_3(context, new OrderSelectListener(list, listener, textView));

        orderPickerBuilder.d(18);
        orderPickerBuilder.a(0, 0);
        orderPickerBuilder.b(0xFFFFFFFF);
        orderPickerBuilder.h(0xFFFFFFFF);
        orderPickerBuilder.i(0xFF000000);
        orderPickerBuilder.c(Color.parseColor("#999999"));
        orderPickerBuilder.e(0xFF444444);
        // These two colors come from R.color.theme_color, as in createHourMinuteView and
        // createDatePickerForView; the other time pickers use colorPrimaryCustom.
        orderPickerBuilder.f(context.getResources().getColor(R.color.theme_color));
        orderPickerBuilder.g(context.getResources().getColor(R.color.theme_color));

        orderPickerBuilder.a(false);
        orderPickerBuilder.a("", "", "");

        orderPickerBuilder.a(0x66000000);


        return orderPickerBuilder.a();
    }


    public static com.bigkoo.pickerview.d.a_2 createChoiceOrderPicker(List<ChoiceOrderInfoBean.DataBean> list, Context context,
                                                                      OnIndexSelectListener selectListener) {


        com.bigkoo.pickerview.d.a_2.a_3 orderPickerBuilder = new com.bigkoo.pickerview.d.a_2.a_3(context, new ChoiceOrderSelectListener(list, selectListener));

        orderPickerBuilder.d(18);
        orderPickerBuilder.a(0, 0);
        orderPickerBuilder.b(0xFFFFFFFF);
        orderPickerBuilder.h(0xFFFFFFFF);
        orderPickerBuilder.i(0xFF000000);
        orderPickerBuilder.c(Color.parseColor("#999999"));
        // This is the only setter this method adds over createOrderPicker.
        orderPickerBuilder.a(context.getString(R.string.choose));
        orderPickerBuilder.e(0xFF444444);
        orderPickerBuilder.f(context.getResources().getColor(R.color.theme_color));
        orderPickerBuilder.g(context.getResources().getColor(R.color.theme_color));

        orderPickerBuilder.a(false);
        orderPickerBuilder.a("", "", "");

        orderPickerBuilder.a(0x66000000);

        return orderPickerBuilder.a();
    }


    /**
     * The TextView is used twice: it receives the starting text here and is handed to the
     * LoginPromptDialog listener given to the builder.
     */
    public static com.bigkoo.pickerview.TimePickerView createHourMinuteView(TextView textView, Context context) {
        Calendar selectedDate = Calendar.getInstance();
        Calendar currentDate = Calendar.getInstance();
        // Re-sets year through minute from the Calendar's own fields, so it stays at the current
        // instant with seconds and milliseconds unchanged. It is the first Calendar of the pair
        // later passed to a(currentDate, minDate).
        currentDate.set(currentDate.get(Calendar.YEAR),
                currentDate.get(Calendar.MONTH),
                currentDate.get(Calendar.DATE),
                currentDate.get(Calendar.HOUR_OF_DAY),
                currentDate.get(Calendar.MINUTE));
        Calendar minDate = Calendar.getInstance();
        // Calendar months are zero-based, so month 1 is February: this is 1 February 2030 at the
        // current time of day, and it is the second Calendar of the pair.
        minDate.set(2030, 1, 1);
        // Formats now as HH:mm, then adds ten minutes, so at 13:55 the view reads "14:05" before
        // any selection is made.
        textView.setText(addTenMinutes(formatTime(currentDate.getTime())));
        com.bigkoo.pickerview.TimePickerView.Builder hourMinutePickerBuilder = new com.bigkoo.pickerview.TimePickerView.Builder(context, new LoginPromptDialog(textView));
        // The flags follow the year, month, day, hour, minute, second order noted in createDate,
        // so only the hour and minute columns show.
        hourMinutePickerBuilder.a(new boolean[]{false, false, false, true, true, false});
        // The labels use the same six slots: the hour slot gets R.string.dian, the minute slot
        // gets R.string.minute, and the rest stay empty.
        hourMinutePickerBuilder.a("", "", "", context.getString(R.string.dian), context.getString(R.string.minute), "");
        hourMinutePickerBuilder.a(false);
        hourMinutePickerBuilder.b(true);
        hourMinutePickerBuilder.d(Color.parseColor("#cccccc"));
        hourMinutePickerBuilder.c(context.getString(R.string.choose));
        hourMinutePickerBuilder.h(Color.parseColor("#999999"));
        hourMinutePickerBuilder.f(context.getResources().getColor(R.color.theme_color));
        hourMinutePickerBuilder.c(18);
        hourMinutePickerBuilder.e(context.getResources().getColor(R.color.theme_color));
        hourMinutePickerBuilder.b(context.getResources().getColor(R.color.theme_color));
        hourMinutePickerBuilder.a(selectedDate);
        hourMinutePickerBuilder.a(currentDate, minDate);
        hourMinutePickerBuilder.a(0x66000000);
        // Casting null selects the a(ViewGroup) overload among the builder's several a methods.
        hourMinutePickerBuilder.a((ViewGroup) null);
        hourMinutePickerBuilder.g(Color.parseColor("#FFFFFF"));
        return hourMinutePickerBuilder.a();

    }

    /**
     * Takes the caller's listener instead of writing to a view. Its setter calls and labels match
     * createHour, createFullDateTimePicker and createDateTimePicker; only the column flags differ.
     */
    public static com.bigkoo.pickerview.TimePickerView createDate(Context mContext, com.bigkoo.pickerview.TimePickerView.b_2 selectListener) {

        Calendar selectedDate = Calendar.getInstance();
        Calendar currentDate = Calendar.getInstance();
        currentDate.set(currentDate.get(Calendar.YEAR),
                currentDate.get(Calendar.MONTH),
                currentDate.get(Calendar.DATE),
                currentDate.get(Calendar.HOUR_OF_DAY),
                currentDate.get(Calendar.MINUTE));
        Calendar minDate = Calendar.getInstance();
        minDate.set(2030, 1, 1);

        com.bigkoo.pickerview.TimePickerView.Builder cTimePickerBuilder = new com.bigkoo.pickerview.TimePickerView.Builder(mContext, selectListener);
        //年月日时分秒 的显示与否
        cTimePickerBuilder.a(new boolean[]{true, true, true, false, false, false});
        // All five labels are set here even though only year, month and day show, unlike
        // createDatePickerForView, which leaves the hidden slots empty.
        cTimePickerBuilder.a(mContext.getString(R.string.nian), mContext.getString(R.string.month), mContext.getString(R.string.ri), mContext.getString(R.string.dian), mContext.getString(R.string.minute), "");
        cTimePickerBuilder.a(false);
        cTimePickerBuilder.b(true);
        cTimePickerBuilder.c(true);
        cTimePickerBuilder.d(Color.parseColor("#cccccc"));
        cTimePickerBuilder.c(mContext.getString(R.string.choose));


        cTimePickerBuilder.h(Color.parseColor("#999999"));
        cTimePickerBuilder.f(mContext.getResources().getColor(R.color.colorPrimaryCustom));
        cTimePickerBuilder.c(18);
        cTimePickerBuilder.e(mContext.getResources().getColor(R.color.colorPrimaryCustom));

        cTimePickerBuilder.b(mContext.getResources().getColor(R.color.colorPrimaryCustom));


        cTimePickerBuilder.a(selectedDate);
        cTimePickerBuilder.a(currentDate, minDate);
        cTimePickerBuilder.a(0x66000000);
        cTimePickerBuilder.a((ViewGroup) null);
        cTimePickerBuilder.g(Color.parseColor("#FFFFFF"));

        return cTimePickerBuilder.a();
    }

    /**
     * Identical to createDate except for the flags, which show only hour and minute.
     */
    public static com.bigkoo.pickerview.TimePickerView createHour(Context mContext, com.bigkoo.pickerview.TimePickerView.b_2 selectListener) {
        Calendar selectedDate = Calendar.getInstance();
        Calendar currentDate = Calendar.getInstance();

        currentDate.set(currentDate.get(Calendar.YEAR),
                currentDate.get(Calendar.MONTH),
                currentDate.get(Calendar.DATE),
                currentDate.get(Calendar.HOUR_OF_DAY),
                currentDate.get(Calendar.MINUTE));
        //结束时间
        Calendar minDate = Calendar.getInstance();
        minDate.set(2030, 1, 1);

        com.bigkoo.pickerview.TimePickerView.Builder cTimePickerBuilder = new com.bigkoo.pickerview.TimePickerView.Builder(mContext, selectListener);
        //年月日时分秒 的显示与否
        cTimePickerBuilder.a(new boolean[]{false, false, false, true, true, false});
        cTimePickerBuilder.a(mContext.getString(R.string.nian), mContext.getString(R.string.month), mContext.getString(R.string.ri), mContext.getString(R.string.dian), mContext.getString(R.string.minute), "");
        cTimePickerBuilder.a(false);
        cTimePickerBuilder.b(true);
        cTimePickerBuilder.c(true);
        cTimePickerBuilder.d(Color.parseColor("#cccccc"));
        cTimePickerBuilder.c(mContext.getString(R.string.choose));


        cTimePickerBuilder.h(Color.parseColor("#999999"));
        cTimePickerBuilder.f(mContext.getResources().getColor(R.color.colorPrimaryCustom));
        cTimePickerBuilder.c(18);


        cTimePickerBuilder.e(mContext.getResources().getColor(R.color.colorPrimaryCustom));

        cTimePickerBuilder.b(mContext.getResources().getColor(R.color.colorPrimaryCustom));


        cTimePickerBuilder.a(selectedDate);
        cTimePickerBuilder.a(currentDate, minDate);
        cTimePickerBuilder.a(0x66000000);
        cTimePickerBuilder.a((ViewGroup) null);
        cTimePickerBuilder.g(Color.parseColor("#FFFFFF"));

        return cTimePickerBuilder.a();

    }

    /**
     * Shows year through minute; its calls and arguments are identical to those of
     * createDateTimePicker.
     */
    public static com.bigkoo.pickerview.TimePickerView createFullDateTimePicker(Context mContext,com.bigkoo.pickerview.TimePickerView.b_2 selectListener) {
        Calendar selectedDate = Calendar.getInstance();
        Calendar currentDate = Calendar.getInstance();

        currentDate.set(currentDate.get(Calendar.YEAR),
                currentDate.get(Calendar.MONTH),
                currentDate.get(Calendar.DATE),
                currentDate.get(Calendar.HOUR_OF_DAY),
                currentDate.get(Calendar.MINUTE));
        Calendar minDate = Calendar.getInstance();
        minDate.set(2030, 1, 1);

        com.bigkoo.pickerview.TimePickerView.Builder cTimePickerBuilder = new com.bigkoo.pickerview.TimePickerView.Builder(mContext, selectListener);

        cTimePickerBuilder.a(new boolean[]{true, true, true, true, true, false});
        cTimePickerBuilder.a(mContext.getString(R.string.nian), mContext.getString(R.string.month), mContext.getString(R.string.ri), mContext.getString(R.string.dian), mContext.getString(R.string.minute), "");
        cTimePickerBuilder.a(false);

        cTimePickerBuilder.b(true);
        cTimePickerBuilder.c(true);
        cTimePickerBuilder.d(Color.parseColor("#cccccc"));
        cTimePickerBuilder.c(mContext.getString(R.string.choose));


        cTimePickerBuilder.h(Color.parseColor("#999999"));
        cTimePickerBuilder.f(mContext.getResources().getColor(R.color.colorPrimaryCustom));
        cTimePickerBuilder.c(18);


        cTimePickerBuilder.e(mContext.getResources().getColor(R.color.colorPrimaryCustom));

        cTimePickerBuilder.b(mContext.getResources().getColor(R.color.colorPrimaryCustom));

        cTimePickerBuilder.a(selectedDate);
        cTimePickerBuilder.a(currentDate, minDate);
        cTimePickerBuilder.a(0x66000000);
        cTimePickerBuilder.a((ViewGroup) null);
        cTimePickerBuilder.g(Color.parseColor("#FFFFFF"));

        return cTimePickerBuilder.a();
    }

    public static com.bigkoo.pickerview.TimePickerView createDatePickerForView(TextView textView, Context context) {
        Calendar selectedDate = Calendar.getInstance();
        Calendar currentDate = Calendar.getInstance();
        currentDate.set(currentDate.get(Calendar.YEAR),
                currentDate.get(Calendar.MONTH),
                currentDate.get(Calendar.DATE),
                currentDate.get(Calendar.HOUR_OF_DAY),
                currentDate.get(Calendar.MINUTE));
        Calendar minDate = Calendar.getInstance();
        minDate.set(2030, 1, 1);
        // Fills the TextView with today's date in formatDate's yyyy/MM/dd form, so the view holds
        // a value before any selection. The view is then handed to TextViewDateListener.
        textView.setText(formatDate(currentDate.getTime()));
        com.bigkoo.pickerview.TimePickerView.Builder basePickerBuilder = new com.bigkoo.pickerview.TimePickerView.Builder(context, new TextViewDateListener(textView));
        basePickerBuilder.a(new boolean[]{true, true, true, false, false, false});
        // Only the three date labels are set; the hour and minute slots are empty because the
        // flags above hide those columns.
        basePickerBuilder.a(context.getString(R.string.nian), context.getString(R.string.month), context.getString(R.string.ri), "", "", "");
        basePickerBuilder.a(false);
        basePickerBuilder.b(true);
        basePickerBuilder.d(Color.parseColor("#cccccc"));
        basePickerBuilder.c(context.getString(R.string.choose));
        basePickerBuilder.h(Color.parseColor("#999999"));
        basePickerBuilder.f(context.getResources().getColor(R.color.theme_color));
        basePickerBuilder.c(18);
        basePickerBuilder.e(context.getResources().getColor(R.color.theme_color));
        basePickerBuilder.b(context.getResources().getColor(R.color.theme_color));
        basePickerBuilder.a(selectedDate);
        basePickerBuilder.a(currentDate, minDate);
        basePickerBuilder.a(0x66000000);
        basePickerBuilder.a((ViewGroup) null);
        basePickerBuilder.g(Color.parseColor("#FFFFFF"));

        return basePickerBuilder.a();
    }

    /**
     * Configured call for call like createFullDateTimePicker, so a change meant for both has to be
     * made in both.
     */
    public static com.bigkoo.pickerview.TimePickerView createDateTimePicker(Context mContext,com.bigkoo.pickerview.TimePickerView.b_2 selectListener) {
        Calendar selectedDate = Calendar.getInstance();
        Calendar currentDate = Calendar.getInstance();

        currentDate.set(currentDate.get(Calendar.YEAR),
                currentDate.get(Calendar.MONTH),
                currentDate.get(Calendar.DATE),
                currentDate.get(Calendar.HOUR_OF_DAY),
                currentDate.get(Calendar.MINUTE));
        Calendar minDate = Calendar.getInstance();
        minDate.set(2030, 1, 1);

        com.bigkoo.pickerview.TimePickerView.Builder cTimePickerBuilder = new com.bigkoo.pickerview.TimePickerView.Builder(mContext, selectListener);
        cTimePickerBuilder.a(new boolean[]{true, true, true, true, true, false});
        cTimePickerBuilder.a(mContext.getString(R.string.nian), mContext.getString(R.string.month), mContext.getString(R.string.ri), mContext.getString(R.string.dian), mContext.getString(R.string.minute), "");
        cTimePickerBuilder.a(false);
        cTimePickerBuilder.b(true);
        cTimePickerBuilder.c(true);
        cTimePickerBuilder.d(Color.parseColor("#cccccc"));
        cTimePickerBuilder.c(mContext.getString(R.string.choose));
        cTimePickerBuilder.h(Color.parseColor("#999999"));
        cTimePickerBuilder.f(mContext.getResources().getColor(R.color.colorPrimaryCustom));
        cTimePickerBuilder.c(18);
        cTimePickerBuilder.e(mContext.getResources().getColor(R.color.colorPrimaryCustom));
        cTimePickerBuilder.b(mContext.getResources().getColor(R.color.colorPrimaryCustom));
        cTimePickerBuilder.a(selectedDate);
        cTimePickerBuilder.a(currentDate, minDate);
        cTimePickerBuilder.a(0x66000000);
        cTimePickerBuilder.a((ViewGroup) null);
        cTimePickerBuilder.g(Color.parseColor("#FFFFFF"));

        return cTimePickerBuilder.a();
    }

    /**
     * Creates a new SimpleDateFormat on each call, in the default locale. It is package-private,
     * so other classes in com.cydanor.utils can use it.
     */
    static String formatDate(Date date) {//格式化日期
        SimpleDateFormat format = new SimpleDateFormat("yyyy/MM/dd");
        return format.format(date);
    }

    /**
     * Differs from createDateTimePicker in two ways: the labels come from ResUtils.getString3
     * instead of mContext.getString, and there is no c(true) call.
     */
    public static com.bigkoo.pickerview.TimePickerView createLocalizedDateTimePicker(Context mContext, com.bigkoo.pickerview.TimePickerView.b_2 selectListener) {
        Calendar selectedCalendar = Calendar.getInstance();
        Calendar currentCalendar = Calendar.getInstance();
        currentCalendar.set(currentCalendar.get(Calendar.YEAR),
                currentCalendar.get(Calendar.MONTH),
                currentCalendar.get(Calendar.DATE),
                currentCalendar.get(Calendar.HOUR_OF_DAY),
                currentCalendar.get(Calendar.MINUTE));
        Calendar minCalendar = Calendar.getInstance();
        minCalendar.set(2030, 1, 1);

        com.bigkoo.pickerview.TimePickerView.Builder timePickerBuilder = new com.bigkoo.pickerview.TimePickerView.Builder(mContext, selectListener);

        timePickerBuilder.a(new boolean[]{true, true, true, true, true, false});
        timePickerBuilder.a(ResUtils.getString3(R.string.nian), ResUtils.getString3(R.string.month), ResUtils.getString3(R.string.ri), ResUtils.getString3(R.string.dian), ResUtils.getString3(R.string.minute), "");

        timePickerBuilder.a(false);

        timePickerBuilder.b(true);

        timePickerBuilder.d(Color.parseColor("#cccccc"));
        timePickerBuilder.c(mContext.getString(R.string.choose));


        timePickerBuilder.h(Color.parseColor("#999999"));
        timePickerBuilder.f(mContext.getResources().getColor(R.color.colorPrimaryCustom));
        timePickerBuilder.c(18);


        timePickerBuilder.e(mContext.getResources().getColor(R.color.colorPrimaryCustom));

        timePickerBuilder.b(mContext.getResources().getColor(R.color.colorPrimaryCustom));

        timePickerBuilder.a(selectedCalendar);
        timePickerBuilder.a(currentCalendar, minCalendar);
        timePickerBuilder.a(0x66000000);
        timePickerBuilder.a((ViewGroup) null);
        timePickerBuilder.g(Color.parseColor("#FFFFFF"));

        return timePickerBuilder.a();
    }



    /**
     * Adds ten minutes to an "HH:mm" string, carrying into the hour and wrapping after 23.
     * "13:40" gives "13:50", and "13:55" gives "14:05". The input must have numeric parts
     * around a colon, or this throws.
     */
    private static String addTenMinutes(String time) {
        String[] parts = time.split(":");
        int minute = Integer.parseInt(parts[1])+10;
        // With a carry, the hour wraps: "23:55" gives (23 + 1) % 24 = 0, printed as "00:05".
        // Without a carry, the hour part is reused as given, and the minute needs no padding
        // because it is at least 10.
        if (minute>59){
            int rationMinute = minute - 60;
            int hour = (Integer.parseInt(parts[0]) + 1) % 24;
            String hourText = hour < 10 ? "0" + hour : String.valueOf(hour);
            if (rationMinute<10){
                return hourText+":0"+rationMinute;
            }else {
                return hourText+":"+rationMinute;
            }
        }
        return parts[0]+":"+minute;
    }

    /**
     * HH yields a zero-padded 24-hour value, giving the "HH:mm" shape that addTenMinutes splits on
     * its colon.
     */
    public static String formatTime(Date date) {//格式化时间
        SimpleDateFormat format = new SimpleDateFormat("HH:mm");
        String time = format.format(date);
        return time;
    }
}
