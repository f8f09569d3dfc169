/*
 * Renders an HTML string in a TextView and replaces each link with a LinkSpan, so a tap opens the
 * in-app web page rather than the default URL handler.
 */
package com.evbetor.baselib.utils;

import android.content.Context;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.widget.TextView;

public class HtmlTextUtil {

    /**
     * 设置HTML文字
     */
    public static void setHtmlText(Context context, String html, TextView textView) {
        Spanned spanned = Html.fromHtml(html);
        textView.setText(spanned);
        // Setting a movement method makes the TextView keep its text as a Spannable, which the
        // cast below relies on.
        textView.setMovementMethod(LinkMovementMethod.getInstance());

        //移除URLSpan
        CharSequence text = textView.getText();
        Spannable s = (Spannable) text;
        URLSpan[] urls = s.getSpans(0, text.length(), URLSpan.class);
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(spanned);
        // clearSpans drops every span from the copy, so bold, colour and other styling from
        // fromHtml are lost; only the rebuilt link spans remain, at the offsets read from the
        // view's text.
        spannableStringBuilder.clearSpans();//should clear old spans
        for (URLSpan url : urls) {
            int flags = spannableStringBuilder.getSpanFlags(url);
            LinkSpan myURLSpan = new LinkSpan(context, url.getURL());
            spannableStringBuilder.setSpan(myURLSpan, s.getSpanStart(url), s.getSpanEnd(url), flags);
            spannableStringBuilder.removeSpan(url);
        }
        textView.setText(spannableStringBuilder);
    }
}
