/*
 * Turns a click into a reflective call of a named method on the Context of viewBinder. The method
 * is looked up on the first click and cached in handlerMethod. It is then invoked with viewBinder
 * itself as the argument, not the clicked view passed to onClick. Lookup and call failures are
 * rethrown as IllegalStateException.
 */
package com.evbetor.baselib.view;

import android.content.Context;
import android.view.View;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * OnClick事件的监听器的实现类
 * 调用一个指定名称的方法（该方法必须具有OnClick的方法签名）.
 * <p>
 * 指定的方法名由{@link #MethodInvokingClickListener(FormItemView, String)}传入.
 */
class MethodInvokingClickListener implements View.OnClickListener {
    final FormItemView viewBinder;
    final String handlerName;
    private Method handlerMethod;

    MethodInvokingClickListener(FormItemView viewBinder, String handlerName) {
        this.viewBinder = viewBinder;
        this.handlerName = handlerName;
    }

    /**
     * @see View.OnClickListener#onClick(View)
     */
    public void onClick(View v) {
        if (handlerMethod == null) {
            try {
                final Class<? extends Context> contextType = viewBinder.getContext().getClass();
                // getMethod finds only public methods, declared or inherited, that take one View
                // parameter. For handlerName "onSave", the context's class needs a public
                // onSave(View).
                handlerMethod = contextType.getMethod(handlerName, View.class);
            } catch (NoSuchMethodException e) {
                int id = viewBinder.getId();
                String selfType = "";
                // The resource entry name is added only when the view has an id, so views without
                // one still get a readable message.
                if (id != View.NO_ID) {
                    selfType = " with id '"
                            + viewBinder.getContext().getResources().getResourceEntryName(id) + "'";
                }
                throw new IllegalStateException("Could not find a method " + handlerName
                        + "(View) in the activity " + viewBinder.getContext().getClass()
                        + " for onClick handler" + " on view " + viewBinder.getClass()
                        + selfType, e);
            }
        }

        try {
            handlerMethod.invoke(viewBinder.getContext(), viewBinder);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException("Could not execute non public method of the activity", e);
        } catch (InvocationTargetException e) {
            throw new IllegalStateException("Could not execute method of the activity", e);
        }
    }
}
