// Stand-in for SmartShow dialog 2.6.x (not served): a single- or multiple-choice list of the
// items (shown by toString()); confirm hands a ChooseResult to the listener. The check mark's
// position, colour and shape are accepted and not applied.
package com.coder.zzq.smartshow.dialog;

import android.app.Activity;
import android.app.AlertDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ChooseListDialog extends SmartDialog<ChooseListDialog> {
    public static final int CHOICE_MODE_SINGLE = 0;
    public static final int CHOICE_MODE_MULTIPLE = 1;

    private int choiceMode = CHOICE_MODE_SINGLE;
    private List<?> items = new ArrayList<>();
    private boolean[] checked;

    /**
     * This and the next two mark settings return without storing anything, whereas SmartShow uses
     * them to place, colour and shape the check marks.
     */
    public ChooseListDialog checkMarkPos(int gravity) {
        return this;
    }

    public ChooseListDialog checkMarkColorRes(int colorRes) {
        return this;
    }

    public ChooseListDialog useCubeMarkWhenMultipleChoice(boolean use) {
        return this;
    }

    public ChooseListDialog choiceMode(int choiceMode) {
        this.choiceMode = choiceMode;
        return this;
    }

    public ChooseListDialog items(List<?> items) {
        this.items = items;
        return this;
    }

    @Override
    void setContent(Activity activity, AlertDialog.Builder builder) {
        CharSequence[] texts = new CharSequence[items.size()];
        for (int i = 0; i < texts.length; i++) {
            texts[i] = String.valueOf(items.get(i));
        }
        checked = new boolean[texts.length];
        if (choiceMode == CHOICE_MODE_MULTIPLE) {
            builder.setMultiChoiceItems(texts, checked, (dialog, which, isChecked) -> checked[which] = isChecked);
        } else {
            builder.setSingleChoiceItems(texts, -1, (dialog, which) -> {
                Arrays.fill(checked, false);
                checked[which] = true;
            });
        }
    }

    @Override
    Object result() {
        List<Object> chooseItems = new ArrayList<>();
        List<Integer> positions = new ArrayList<>();
        for (int i = 0; i < checked.length; i++) {
            if (checked[i]) {
                chooseItems.add(items.get(i));
                positions.add(i);
            }
        }
        int[] choosePositions = new int[positions.size()];
        for (int i = 0; i < choosePositions.length; i++) {
            choosePositions[i] = positions.get(i);
        }
        return new ChooseResult(chooseItems.toArray(), choosePositions);
    }
}
