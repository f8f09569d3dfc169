/*
 * Robolectric tests of three input helpers: the money InputFilter, ValidatorUtil's name check and
 * HtmlTextUtil's link handling.
 */
package com.evbetor.baselib.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import com.blankj.utilcode.util.Utils;
import com.evbetor.baselib.brower.CustomWebActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class InputRulesTest {

    /**
     * Simulates typing at a collapsed cursor in dest; a null from the filter means the input is
     * accepted unchanged, so the typed text is returned, and "" means it was refused.
     */
    private static String type(MoneyValueFilter filter, String dest, int cursor, String typed) {
        Spanned before = new SpannableStringBuilder(dest);
        CharSequence out = filter.filter(typed, 0, typed.length(), before, cursor, cursor);
        return String.valueOf(out == null ? typed : out);
    }

    @Test
    public void moneyFilterStartsADotWithZeroAndKeepsTwoDecimals() {
        MoneyValueFilter filter = new MoneyValueFilter();
        // A leading dot is turned into "0." rather than refused.
        assertEquals("0.", type(filter, "", 0, "."));
        assertEquals("4", type(filter, "12.3", 4, "4"));
        // A third decimal is refused, while the second one above was accepted.
        assertEquals("", type(filter, "12.34", 5, "5"));
        // a dot typed after "1" in "1234" would leave three decimals
        assertEquals("", type(filter, "1234", 1, "."));
        // A non-digit is refused.
        assertEquals("", type(filter, "12", 2, "a"));
    }

    @Test
    public void nameIsChineseOnly() {
        assertTrue(ValidatorUtil.isName("张三"));
        // Letters and digits make a name invalid.
        assertFalse(ValidatorUtil.isName("京A12345"));
    }

    @Test
    public void htmlLinkOpensCustomWebActivityWithItsUrl() {
        Application app = RuntimeEnvironment.getApplication();
        // utilcode keeps the first Application it saw; each Robolectric test has a new one
        Utils.init(app);
        // ActivityUtils only starts screens the package manager knows
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(new ComponentName(app, CustomWebActivity.class));
        TextView textView = new TextView(app);
        // The anchor's text becomes the only ClickableSpan, as the asserts below check.
        HtmlTextUtil.setHtmlText(app, "请阅读<a href=\"http://dl.app.example/d/user-agreement.html\">用户协议</a>", textView);

        Spanned text = (Spanned) textView.getText();
        ClickableSpan[] spans = text.getSpans(0, text.length(), ClickableSpan.class);
        assertEquals(1, spans.length);
        assertEquals("用户协议", text.subSequence(text.getSpanStart(spans[0]), text.getSpanEnd(spans[0])).toString());
        // Clicking the span should start CustomWebActivity with the href in its "url" extra.
        spans[0].onClick(textView);

        // Read from the application's shadow, which records the start made from the application
        // context.
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(CustomWebActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("http://dl.app.example/d/user-agreement.html", started.getStringExtra("url"));
    }
}
