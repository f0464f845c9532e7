/*
 * Books income for one agent today and, unless today is Monday, on this week's Monday, plus income
 * for a second agent that must not count. It then opens the dashboard in the first agent's session
 * and checks the day and week figures. The expected week figure depends on the run date: 12.5 +
 * 7.5 = 20.0 from Tuesday to Sunday, but only 12.5 on a Monday, when just one booking is made.
 */
package com.cydanor.ui.merchant.activity;

import android.widget.TextView;

import com.cydanor.R;
import com.cydanor.Screens;
import com.cydanor.server.BackendRule;
import com.cydanor.server.MerchantBackend;
import com.google.gson.JsonObject;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import static org.junit.Assert.assertEquals;

/**
 * Job 78: the agent's dashboard shows today's and this week's device income. The Me tab opens
 * AgentBackstageActivity for an agent; the test starts it directly.
 */
@RunWith(RobolectricTestRunner.class)
public class AgentBackstageTest {
    @ClassRule
    public static final BackendRule BACKEND = new BackendRule();

    @Test
    public void agentSeesTodaysAndThisWeeksIncome() throws Exception {
        JsonObject agent = MerchantScreens.account(BACKEND.apiUrl());
        SimpleDateFormat f = new SimpleDateFormat("yyyyMMdd", Locale.ROOT);
        Calendar c = Calendar.getInstance();
        String today = f.format(c.getTime());
        c.setFirstDayOfWeek(Calendar.MONDAY);
        // With Monday as the first day of the week, setting the weekday moves the calendar back to
        // this week's Monday; a Thursday, for example, moves three days back.
        c.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);
        String monday = f.format(c.getTime());
        MerchantBackend.bookAgentIncome(MerchantScreens.id(agent), today, "12.5");
        if (!monday.equals(today)) MerchantBackend.bookAgentIncome(MerchantScreens.id(agent), monday, "7.5");
        // Another agent's income is not shown.
        MerchantBackend.bookAgentIncome(MerchantScreens.id(MerchantScreens.account(BACKEND.apiUrl())), today, "99");
        MerchantScreens.useSession(agent);

        AgentBackstageActivity board = Robolectric.buildActivity(AgentBackstageActivity.class).setup().get();
        TextView day = board.findViewById(R.id.agent_income_day_text);
        TextView week = board.findViewById(R.id.agent_income_week_text);
        // Today's figure appearing shows the screen has loaded, so the week figure is read only
        // afterwards.
        Screens.waitUntil(() -> "12.5".equals(day.getText().toString()));
        assertEquals(monday.equals(today) ? "12.5" : "20.0", week.getText().toString());
    }
}
