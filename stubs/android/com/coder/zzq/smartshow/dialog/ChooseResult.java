// Stand-in for SmartShow dialog 2.6.x (not served): the items chosen in a ChooseListDialog and
// their positions, in list order.
package com.coder.zzq.smartshow.dialog;

public class ChooseResult {
    private final Object[] chooseItems;
    private final int[] choosePositions;

    ChooseResult(Object[] chooseItems, int[] choosePositions) {
        this.chooseItems = chooseItems;
        this.choosePositions = choosePositions;
    }

    public Object[] getChooseItems() {
        return chooseItems;
    }

    public int[] getChoosePositions() {
        return choosePositions;
    }
}
