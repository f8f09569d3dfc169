/*
 * Checks the static text and number helpers of this package with fixed inputs: half-width
 * conversion, two-decimal amounts, waybill and settlement status names, settlement basis names,
 * decimal arithmetic, and unload type names. Each test calls the helpers directly and compares the
 * returned text or flag, and the tests share no state.
 */
package com.evbetor.proprietor.support;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The text and number rules the screens show their figures by.
 */
@RunWith(RobolectricTestRunner.class)
public class SupportRulesTest {

    @Test
    public void fullWidthBecomesHalfWidth() {
        // Letters, digits, punctuation and the ideographic space map down; CJK and U+FF5F do not.
        assertEquals("AB12 -~中\uFF5F", HalfWidthUtils.toHalfWidth("ＡＢ１２\u3000－～中\uFF5F"));
        // The safe variant maps the same way and returns null for null input instead of failing.
        assertEquals("62010219900101001X", HalfWidthUtils.toHalfWidthSafe("６２０１０２１９９００１０１００１Ｘ"));
        assertNull(HalfWidthUtils.toHalfWidthSafe(null));
    }

    @Test
    public void amountsShowTwoDecimalsRoundedHalfUp() {
        assertEquals("12.50", AmountFormatter.format("12.5"));
        // The third decimal 5 rounds half-up, so 3.005 becomes 3.01 rather than 3.00.
        assertEquals("3.01", AmountFormatter.format("3.005"));
        assertEquals("70.00", AmountFormatter.format("70.0"));
        assertEquals("", AmountFormatter.format(""));
        // String.valueOf((Object) null) gives the four-letter text "null", which formats to empty,
        // like the empty string.
        assertEquals("", AmountFormatter.format(String.valueOf((Object) null)));
    }

    @Test
    public void wayBillStatusFollowsCancelApprovalSettleThenTransport() {
        // A cancel flag of "1" wins over the approval, settle and transport codes that follow.
        assertEquals("已作废", WayBillStatusFormatter.formatStatus("1", "100004", "3", "0"));
        assertEquals("待审批", WayBillStatusFormatter.formatWayBillStatus("0", "100004", "3", "0"));
        // Settle code 100004 comes before the transport state "3".
        assertEquals("本系统以结算", WayBillStatusFormatter.formatStatus("0", "100004", "3", ""));
        // 未结算 gives way to the transport state.
        assertEquals("运输中", WayBillStatusFormatter.formatStatus("0", "100000", "3", ""));
        // The text "null" counts as absent, so only transport state "5" is left and gives the
        // completed name.
        assertEquals("已完成", WayBillStatusFormatter.formatStatus("null", "null", "5", "null"));
        assertEquals("", WayBillStatusFormatter.formatStatus("null", "null", "null", ""));
        assertEquals("线下处理完成", WayBillStatusFormatter.formatSettleStatus("900003"));
        assertEquals("", WayBillStatusFormatter.formatSettleStatus("null"));
    }

    @Test
    public void settlementBasisByCode() {
        assertEquals("收货磅单", SettlementBasisUtils.getSettlementBasisName(1));
        assertEquals("发货磅单", SettlementBasisUtils.getSettlementBasisName(2));
        assertEquals("磅单最小值", SettlementBasisUtils.getSettlementBasisName(3));
        // A code outside 1 to 3 gives the fallback name.
        assertEquals("暂无", SettlementBasisUtils.getSettlementBasisName(0));
    }

    @Test
    public void lossRateConvertsBetweenPerMilleAndFraction() {
        // The screens show allowRoadWasteRate ×1000 as ‰ and send the typed ‰ ÷1000.
        assertEquals("12.50", DecimalUtils.multiply2("0.0125", "1000.00", 2));
        // 12.5 ÷ 1000 kept to five decimals is 0.01250.
        assertEquals("0.01250", DecimalUtils.divide2("12.5", "1000.00", 5));
        assertEquals("0.3", DecimalUtils.add2("0.1", "0.2", 1));
        assertTrue(DecimalUtils.isGreaterThan("200.01", "200"));
        // The comparison goes by value, so 200.00 equals 200 and is not greater.
        assertFalse(DecimalUtils.isGreaterThan("200.00", "200"));
    }

    @Test
    public void unloadTypeCodesGiveTheirNames() {
        assertEquals("自卸", CodeTranslator.uploadTypeDesc("SELF_DUMP"));
        assertEquals("非自卸", CodeTranslator.uploadTypeDesc("NO_SELF_DUMP"));
        assertEquals("", CodeTranslator.uploadTypeDesc("OTHER"));
    }

    @Test(expected = IllegalArgumentException.class)
    public void negativeScaleIsRefused() {
        DecimalUtils.roundString("1.5", -1);
    }
}
