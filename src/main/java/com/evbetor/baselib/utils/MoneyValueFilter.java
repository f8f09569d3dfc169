package com.evbetor.baselib.utils;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.DigitsKeyListener;

/**
 * 为EditText组件提供的自定义键盘监听类
 * 在这个类里面封装了一些键盘监听规则，以便于实现各种键盘监听功能
 * 示例： MoneyValueFilter moneyValueFilter = new MoneyValueFilter(); editText.setFilters(new InputFilter[]{moneyValueFilter});
 */
public class MoneyValueFilter extends DigitsKeyListener {

    private int decimalDigits = 2; //小数点后的位数
    private static final String TAG = "MoneyValueFilter";

    public MoneyValueFilter() {
        // Accepts digits and a decimal point but no sign.
        super(false, true);
    }

    /**
     * 设置小数点后的位数
     * @param decimalDigits   小数点后的位数
     */
    public MoneyValueFilter setDecimalDigits(int decimalDigits) {
        this.decimalDigits = decimalDigits;
        return this;
    }

    /**
     * 过滤输入内容，限制小数点后的位数
     */
    @Override
    public CharSequence filter(CharSequence view, int start, int end, Spanned dest, int dstart, int dend) {
        CharSequence c = super.filter(view, start, end, dest, dstart, dend);//该语句保证输入的内容合法性
        if (c != null) {//是否有非法字符，如果有，用合法的替换
            view = c;
            start = 0;
            end = view.length();
        }
        //如果删除字符
        int delLength = end - start;
        // Nothing is inserted, as in a deletion, so the edit passes unchanged.
        if (delLength == 0) {//没有新增任何字符
            return view;
        }
        //如果首个字符就是点
        if (view.toString().equals(".")) {
            // A dot typed at the start becomes "0.", so the field never begins with a dot.
            if (dstart == 0) {
                return "0.";
            }
        }
        if (!view.toString().equals(".")) {
            if (dest.toString().equals("0")) {
                return view.toString();
            }
        }
        int dlen = dest.length();
        //检查小数点后面的位数如果超出了设定，不让输入
        for (int i = 0; i < dstart; i++) {
            // Only a dot before the cursor counts here. Example with 2 decimal digits: in dest
            // "12.3", typing "4" at the end gives 4 - 3 + 1 = 2 and is accepted; a further digit
            // gives 3 and is rejected.
            if (dest.charAt(i) == '.') {
                // As we are looking at only after decimal places
                // after having found '.' check if length difference of source and destination
                // is greater than where decimal digits limit.
                //已经输入小数点的情况下，只能输入数字
                return (dlen - (i + 1) + (end - start) <= decimalDigits) ?
                        new SpannableStringBuilder(view, start, end) : "";
            }
        }
        //新增内容中是否包含小数点，如果包含则进一步控制输入
        for (int i = start; i < end; i++) {
            if (view.charAt(i) == '.') {
                //在这里除去自己新增的小数点位，然后加上正常输入的数字位数进行比较
                int is = end - (i + 1);
                //这里最终结果是是否 小数点后原有的数字+输入数字超上限了
                boolean ces = dlen - dend + is > decimalDigits;
                // The characters of dest after the cursor end up behind the new dot. Example: in
                // dest "1234" with the cursor after "1", typing "." gives 3 + 0 = 3 > 2 and is
                // rejected.
                if (ces) {
                    return "";
                }
                break;
            }
        }
        //其他情况，不限制
        return new SpannableStringBuilder(view, start, end);
    }

}
