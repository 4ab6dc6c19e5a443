/*
 * Shows a contact screen: it underlines the phone number and email text, sets fonts, and on resume
 * sets the drawer activity's action bar title and icon. Tapping the phone image or either phone
 * text opens a chooser for a dial intent. Tapping the email image or text opens a chooser for a
 * mail intent filled with the address and subject. When no app can take the intent, showAlertTwo
 * shows an error message.
 */
package br.com.caldavex.app.flow.fragments;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import br.com.caldavex.app.R;
import br.com.caldavex.app.flow.ZDDrawerActivity;
import br.com.caldavex.app.utils.TypefaceUtil;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

public class ContactFragment extends ZDFragment {

	public static final String TAG = "ContactFragment";

	@BindView(R.id.contact_text_1)
	TextView mText1;
	@BindView(R.id.contact_text_2)
	TextView mText2;
	@BindView(R.id.contact_text_3)
	TextView mText3;
	@BindView(R.id.contact_text_phone_detail)
	TextView mText4;
	@BindView(R.id.contact_text_email)
	TextView mTextEmail;
	@BindView(R.id.contact_text_phone_number)
	TextView mTextNumber;

	/**
	 * Returns the base ZDFragment type, so callers can hold any of the drawer's fragments the same
	 * way.
	 */
	public static ZDFragment newInstance() {
		return new ContactFragment();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		final View view = inflater.inflate(R.layout.fragment_contact, container, false);
		// Binding happens before the view is returned, because onViewCreated uses the bound
		// fields.
		ButterKnife.bind(this, view);
		return view;
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		String phoneNumber = getString(R.string.text_contact_number);
		SpannableString content = new SpannableString(phoneNumber);
		// The underline covers the whole string, from 0 to its length.
		content.setSpan(new UnderlineSpan(), 0, phoneNumber.length(), 0);
		mTextNumber.setText(content);

		String contactEmail = getString(R.string.text_contact_email);
		SpannableString content2 = new SpannableString(contactEmail);
		content2.setSpan(new UnderlineSpan(), 0, contactEmail.length(), 0);
		mTextEmail.setText(content2);

		// mText1, the number and the email get the bold face, and the other texts get the roman
		// face.
		TypefaceUtil.change(mText1, "fonts/frutiger_bold.ttf");
		TypefaceUtil.change(mText2, "fonts/frutiger_roman.ttf");
		TypefaceUtil.change(mText3, "fonts/frutiger_roman.ttf");
		TypefaceUtil.change(mText4, "fonts/frutiger_roman.ttf");
		TypefaceUtil.change(mTextNumber, "fonts/frutiger_bold.ttf");
		TypefaceUtil.change(mTextEmail, "fonts/frutiger_bold.ttf");
	}

	@Override
	public void onResume() {
		// The next line casts the host to ZDDrawerActivity, so this fragment needs that activity
		// type or it throws ClassCastException.
		super.onResume();
		((ZDDrawerActivity) getActivity()).configureActionBar(R.string.text_contact, R.drawable.ic_menu_contato);
	}

	/**
	 * One handler serves the phone image and both phone texts.
	 */
	@OnClick({R.id.contact_image_phone, R.id.contact_text_phone_detail, R.id.contact_text_phone_number})
	public void phoneClick(View view) {
		final Intent intent = new Intent(Intent.ACTION_DIAL);
		// ACTION_DIAL only fills in the dialer; the user still places the call.
		intent.setData(Uri.parse("tel:08005550100"));

		try {
			// createChooser shows the app picker; if nothing can handle the intent, the catch
			// shows an error instead of crashing.
			startActivity(Intent.createChooser(intent, getString(R.string.text_select_app)));
		} catch (ActivityNotFoundException ex) {
			showAlertTwo(getString(R.string.text_error_dial));
		}
	}

	@OnClick({R.id.contact_image_email, R.id.contact_text_email})
	public void emailClick(View view) {
		final Intent intent = new Intent(Intent.ACTION_SENDTO);
		// A mailto URI with ACTION_SENDTO limits the choice to mail apps. The address also goes in
		// EXTRA_EMAIL, and the subject comes from a string resource.
		intent.setData(Uri.parse("mailto:" + getString(R.string.text_contact_email)));
		intent.putExtra(Intent.EXTRA_EMAIL, new String[]{getString(R.string.text_contact_email)});
		intent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.text_email_subject));

		try {
			startActivity(Intent.createChooser(intent, getString(R.string.text_select_app)));
		} catch (ActivityNotFoundException ex) {
			showAlertTwo(getString(R.string.text_error_send_email));
		}
	}
}
