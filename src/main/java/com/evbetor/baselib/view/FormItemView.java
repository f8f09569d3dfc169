/*
 * A single horizontal form row holding a required-mark star, a fixed-width label, a ClearEditText
 * that takes the remaining width, and an optional right image and/or right text. initViews builds
 * all of these from formItem XML attributes. The editable flag decides touch handling. Read-only
 * rows intercept touches so the row handles them itself, except touches on a visible right view
 * with a click listener. Editable rows consume their own touches and move focus to the edit text
 * on release. The static helpers set text, hint, listeners and the flag on a row passed in by the
 * caller.
 */
package com.evbetor.baselib.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.InputType;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.evbetor.baselib.R;
import com.evbetor.baselib.utils.DensityUtil;
import com.evbetor.baselib.logger.LogUtil;

public class FormItemView extends LinearLayout {

	Context context;
	ImageView rightImageView;
	TextView rightTextView;
	/**
	 * Read from middle_edit when the edit text is built. setEditable changes only this flag, so
	 * touch interception follows it at once but the edit text's focusability does not.
	 */
	boolean editable;
	TextView leftTextView;
	ClearEditText editText;
	/**
	 * Kept so views created later by setLeftTextView, setMiddleText and setRightTextView read the
	 * same attributes. It stays null with the one-argument constructor, which also builds no child
	 * views.
	 */
	AttributeSet attrs;
	public FormItemView(Context context) {
		super(context);
		this.context = context;
	}

	public FormItemView(Context context,@Nullable AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		this.attrs = attrs;
		initViews(context, attrs);
	}


	public static String getText2(FormItemView formItem){
		return formItem.getEditText().getText().toString();
	}
	private void initViews(Context context, AttributeSet attrs) {
		setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
		// 16dp padding on every side, converted to pixels.
		setPadding(DensityUtil.dp2px(context,16), DensityUtil.dp2px(context,16), DensityUtil.dp2px(context,16), DensityUtil.dp2px(context,16));
		setGravity(Gravity.TOP);
		setMinimumHeight(DensityUtil.dp2px(context,48));
		setOrientation(HORIZONTAL);
		// Children are added in this order, which is their left-to-right order in the row.
		addView(createRequireMark(context,attrs));
		addView(createLeftText(context,attrs));
		addView(createEditText(context,attrs));
		// The right image and the right text are each added only when their attribute is set.
		if (createRightImage(context,attrs) != null) {
			addView(createRightImage(context,attrs));
		}
		if (createRightText(context,attrs) != null) {
			addView(createRightText(context,attrs));
		}
		leftTextView.setGravity(Gravity.LEFT | Gravity.TOP);
		editText.setGravity(Gravity.LEFT | Gravity.TOP);
	}

	private void bindClickAttribute(final Context context, final View view, final String methodName) {
		// A restricted context is rejected with IllegalStateException before any listener is set.
		if (context.isRestricted()) {
			throw new IllegalStateException("The android:onClick attribute cannot "
					+ "be used within a restricted context");
		}
		if (methodName != null) {
			view.setOnClickListener(new MethodInvokingClickListener(this, methodName));
		}
	}

	private void handleTouch(MotionEvent event) {
		switch (event.getAction()) {
			case MotionEvent.ACTION_DOWN:
				break;
			case MotionEvent.ACTION_MOVE:
				event.getRawX();
				break;
			// Reached only for editable rows, through onTouchEvent; releasing anywhere on the row
			// focuses the edit text.
			case MotionEvent.ACTION_UP:
				float distance = 0;
				LogUtil.logVerbose("distance  " + distance);
				//抬起时让输入框获取焦点
				editText.requestFocus();
				break;
		}
	}

	/**
	 * The right text gets the listener when it exists; otherwise the right image gets it.
	 */
	public static void setRightClickListener(FormItemView item, View.OnClickListener clickListener){
		(item.getRightTextView() == null ? item.getRightImageView(): item.getRightTextView()).setOnClickListener(clickListener);
	}


	public static void setLeftText(FormItemView item, String text){
		if(!TextUtils.isEmpty(text)){
			item.setLeftTextView(text);
		}
	}

	public static void setEditable(FormItemView item, boolean editable){
		item.editable = editable;
	}

	/**
	 * Reads is_require from the stored attrs. A hidden star is INVISIBLE rather than GONE, so it
	 * still takes its width in the row.
	 */
	private ImageView createRequireMark(Context context,AttributeSet attrs) {
		TypedArray typedArray = context.obtainStyledAttributes(this.attrs, R.styleable.formItem);
		boolean is_require = typedArray.getBoolean(R.styleable.formItem_is_require,false);
		typedArray.recycle();
		ImageView img = new ImageView(context);
		img.setImageDrawable(context.getResources().getDrawable(R.drawable.red_star));
		LayoutParams layoutParams = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		layoutParams.setMargins(0,DensityUtil.dp2px(context,6),0,0);
		img.setLayoutParams(layoutParams);
		if(is_require){
			img.setVisibility(VISIBLE);
		}else{
			img.setVisibility(INVISIBLE);
		}
		return img;
	}

	public static void setHint2(FormItemView item,String text2){
		if(!TextUtils.isEmpty(text2)){
			item.getEditText().setHint(text2);
		}
	}
	private TextView createLeftText(Context context,AttributeSet attrs) {

		TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.formItem);
		String left_text = typedArray.getString(R.styleable.formItem_left_text);
		int left_color = typedArray.getColor(R.styleable.formItem_left_color, context.getResources().getColor(R.color.textColor2));

		typedArray.recycle();
		leftTextView = new TextView(context);
		// The label width is fixed at 88dp, and long labels wrap because single-line mode is off.
		LayoutParams layoutParams = new LayoutParams(DensityUtil.dp2px(context,88), ViewGroup.LayoutParams.WRAP_CONTENT);
		leftTextView.setTextSize(14);
		leftTextView.setGravity(Gravity.CENTER);
		leftTextView.setSingleLine(false);
		leftTextView.setText(left_text);
		leftTextView.setLayoutParams(layoutParams);
		leftTextView.setTextColor(left_color);
		return leftTextView;
	}

	/**
	 * Null counts as empty. setText is skipped when the trimmed new and current texts match, e.g.
	 * "abc " against "abc", so the current text and cursor stay.
	 */
	public void setEditText(FormItemView item, String middle_text) {
		if(middle_text == null){
			middle_text = "";
		}

		if(middle_text.trim().equals(item.getEditText().getText().toString().trim())){
			return;
		}

		item.getEditText().setText(middle_text);
	}
	public ClearEditText getEditText() {
		return editText;
	}

	private ClearEditText createEditText(Context context,AttributeSet attrs) {
		TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.formItem);
		String middle_text = typedArray.getString(R.styleable.formItem_middle_text);
		String middle_hint = typedArray.getString(R.styleable.formItem_middle_hint);
		int middle_input_type = typedArray.getInt(R.styleable.formItem_middle_input_type, InputType.TYPE_CLASS_TEXT);
		// Rows are read-only by default. The edit text is then unfocusable and the row takes all
		// touches except those on a clickable right view.
		editable = typedArray.getBoolean(R.styleable.formItem_middle_edit, false);
		int middle_color = typedArray.getColor(R.styleable.formItem_middle_color, context.getResources().getColor(R.color.textColor0));

		typedArray.recycle();
		editText = new ClearEditText(context);
		editText.setPadding(DensityUtil.dp2px(context,16), 0,DensityUtil.dp2px(context,16), 0);
		editText.setGravity(Gravity.CENTER_VERTICAL);
		// Weight 1 lets the edit text take the width left after the star, label and right views.
		LayoutParams layoutParams = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, 1);
		editText.setTextSize(14);
		editText.setLayoutParams(layoutParams);
		// Removing the background drops the default EditText underline.
		editText.setBackground(null);
		editText.setText(middle_text);
		editText.setHint(middle_hint);
		editText.setInputType(middle_input_type);
		editText.setTextColor(middle_color);
		// Focusability is fixed here from editable, so a read-only edit text cannot take focus or
		// bring up a keyboard.
		if(editable){
			editText.setFocusable(true);
			editText.setFocusableInTouchMode(true);
		}else{
			editText.setFocusable(false);
			editText.setFocusableInTouchMode(false);
		}
		return editText;
	}

	public static void setRightText(FormItemView item,String text){
		if(!TextUtils.isEmpty(text)){
			item.setRightTextView(text);
		}
	}
	private ImageView createRightImage(Context context,AttributeSet attrs) {
		TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.formItem);
		Drawable mLeftIcon = typedArray.getDrawable(R.styleable.formItem_right_img);
		typedArray.recycle();
		// Without right_img the field stays null and nothing is added.
		if (mLeftIcon != null) {
			rightImageView = new ImageView(context);
			LayoutParams layoutParams = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
			layoutParams.gravity = Gravity.CENTER;
			rightImageView.setLayoutParams(layoutParams);
			rightImageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
			rightImageView.setImageDrawable(mLeftIcon);
			return rightImageView;
		}
		return null;
	}

	private TextView createRightText(Context context,AttributeSet attrs) {
		TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.formItem);
		int right_color = typedArray.getColor(R.styleable.formItem_right_color, context.getResources().getColor(R.color.textColor0));
		String right_text = typedArray.getString(R.styleable.formItem_right_text);
		String right_click = typedArray.getString(R.styleable.formItem_right_click);
		typedArray.recycle();

		if (right_text != null) {
			rightTextView = new TextView(context);
			rightTextView.setTextSize(14);
			rightTextView.setText(right_text);
			rightTextView.setTextColor(right_color);
			// The named method is bound only when it is non-empty; the text view is returned
			// either way.
			if(!TextUtils.isEmpty(right_click)) {
				bindClickAttribute(context,rightTextView,right_click);
			}
			return rightTextView;
		}
		return null;
	}

	public void setRightVisible(FormItemView formItem, boolean b){
		// Prefers the right image and falls back to the right text.
		View right = formItem.getRightImageView() == null?formItem.getRightTextView():formItem.getRightImageView();
		if(b){
			right.setVisibility(VISIBLE);
		}else{
			right.setVisibility(GONE);
		}
	}
	public TextView getLeftTextView() {
		return leftTextView;
	}

	public ImageView getRightImageView(){
		return rightImageView;
	}

	public TextView getRightTextView(){
		return rightTextView;
	}
	/**
	 * Read-only rows intercept every event except those on a clickable right view, so other
	 * children, including the edit text, never receive touches.
	 */
	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		return !editable && !isOnClickableView(rightTextView, ev) && !isOnClickableView(rightImageView, ev);
	}

	/**
	 * ev is in this layout's coordinates, the same space as the child's left, top, right and
	 * bottom, so a plain bounds test finds the hit; the right and bottom edges are exclusive.
	 */
	private boolean isOnClickableView(View view, MotionEvent ev) {
		return view != null && view.getVisibility() == VISIBLE && view.hasOnClickListeners()
				&& ev.getX() >= view.getLeft() && ev.getX() < view.getRight()
				&& ev.getY() >= view.getTop() && ev.getY() < view.getBottom();
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// Height is measured UNSPECIFIED with the given size as a hint, so children are measured
		// at their full content height. For example, a label wrapping to many lines is not limited
		// by the parent's height.
		int expandSpec = MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(heightMeasureSpec), MeasureSpec.UNSPECIFIED);
		super.onMeasure(widthMeasureSpec, expandSpec);
	}


	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// Read-only rows fall back to default LinearLayout handling. Editable rows consume every
		// event so the rest of the gesture keeps arriving here.
		if(!editable){
			return super.onTouchEvent(event);
		}
		handleTouch(event);
		return true;
	}

	public void setLeftTextView(String left_text) {
		if(leftTextView == null){
			// createEditText overwrites the editText field and reads middle_edit into editable
			// again, so the middle field is saved and restored around the call. The new label is
			// itself a ClearEditText built from the middle attributes and is appended at the end
			// of the row.
			ClearEditText middle = editText;
			leftTextView = createEditText(context,attrs);
			editText = middle;
			addView(leftTextView);
		}
		leftTextView.setText(left_text);
	}

	public void setMiddleText(String middle_text) {
		// Built on demand for rows made with the one-argument constructor.
		if(editText == null){
			editText = createEditText(context,attrs);
			addView(editText);
		}
		editText.setText(middle_text);
	}


	public void setRightTextView(String left_text) {
		if(rightTextView == null){
			// Uses the same save-and-restore as setLeftTextView; the new right view is a
			// ClearEditText appended last.
			ClearEditText middle = editText;
			rightTextView = createEditText(context,attrs);
			editText = middle;
			addView(rightTextView);
		}
		rightTextView.setText(left_text);
	}
}
