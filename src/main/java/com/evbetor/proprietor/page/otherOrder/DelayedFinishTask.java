/*
 * Waits one second on whichever thread runs this task, then finishes the fragment's activity if
 * the fragment is still attached and the activity is not already finishing.
 */
package com.evbetor.proprietor.page.otherOrder;

/**
 * Closes the hosting activity after a short delay.
 */
class DelayedFinishTask implements Runnable {

    final OtherOrderListFragment fragment;

    DelayedFinishTask(OtherOrderListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        try {
            Thread.sleep(1000);
            // The activity is checked after the sleep because the fragment may have detached
            // during that second, in which case getActivity() returns null.
            if (fragment.getActivity() != null && !fragment.getActivity().isFinishing()) {
                fragment.getActivity().finish();
            }
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }
}
