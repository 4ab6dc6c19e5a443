/*
 * Connects ContactFragment's six text fields and five click targets, and disconnects them in
 * unbind. A view that is both a field and a click target is found once with findRequiredView, then
 * cast with castView. The images only get listeners. Each listener is debounced and its view is
 * kept, so unbind can remove every one; a second unbind throws IllegalStateException.
 */
package br.com.caldavex.app.flow.fragments;

import android.view.View;
import android.widget.TextView;

import br.com.caldavex.app.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

@SuppressWarnings("ALL")
public class ContactFragment_ViewBinding implements Unbinder {
	private ContactFragment target;

	/**
	 * These five views, one per click target, are kept only so unbind can remove their listeners.
	 */
	private View view2131296447;
	private View view2131296446;
	private View view2131296448;
	private View view2131296442;
	private View view2131296441;

	public ContactFragment_ViewBinding(final ContactFragment target, View source) {
		this.target = target;

		target.mText1 = Utils.findRequiredViewAsType(source, R.id.contact_text_1, "field 'mText1'", TextView.class);
		target.mText2 = Utils.findRequiredViewAsType(source, R.id.contact_text_2, "field 'mText2'", TextView.class);
		target.mText3 = Utils.findRequiredViewAsType(source, R.id.contact_text_3, "field 'mText3'", TextView.class);
		View view;
		// One lookup gives both the mText4 field and the view that gets the phone listener.
		view = Utils.findRequiredView(source, R.id.contact_text_phone_detail, "field 'mText4' and method 'phoneClick'");
		target.mText4 = Utils.castView(view, R.id.contact_text_phone_detail, "field 'mText4'", TextView.class);
		view2131296447 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.phoneClick(p0);
			}
		});
		// The email text works the same way: it is a field and also a mail click target.
		view = Utils.findRequiredView(source, R.id.contact_text_email, "field 'mTextEmail' and method 'emailClick'");
		target.mTextEmail = Utils.castView(view, R.id.contact_text_email, "field 'mTextEmail'", TextView.class);
		view2131296446 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.emailClick(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.contact_text_phone_number, "field 'mTextNumber' and method 'phoneClick'");
		target.mTextNumber = Utils.castView(view, R.id.contact_text_phone_number, "field 'mTextNumber'", TextView.class);
		view2131296448 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.phoneClick(p0);
			}
		});
		// The images are click targets only, so no field is set for them.
		view = Utils.findRequiredView(source, R.id.contact_image_phone, "method 'phoneClick'");
		view2131296442 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.phoneClick(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.contact_image_email, "method 'emailClick'");
		view2131296441 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.emailClick(p0);
			}
		});
	}

	@Override
	public void unbind() {
		final ContactFragment target = this.target;
		// A null target means unbind already ran, so the second call throws.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.mText1 = null;
		target.mText2 = null;
		target.mText3 = null;
		target.mText4 = null;
		target.mTextEmail = null;
		target.mTextNumber = null;

		// Each listener is removed before its reference is dropped, so the views no longer call
		// into the fragment.
		view2131296447.setOnClickListener(null);
		view2131296447 = null;
		view2131296446.setOnClickListener(null);
		view2131296446 = null;
		view2131296448.setOnClickListener(null);
		view2131296448 = null;
		view2131296442.setOnClickListener(null);
		view2131296442 = null;
		view2131296441.setOnClickListener(null);
		view2131296441 = null;
	}
}
