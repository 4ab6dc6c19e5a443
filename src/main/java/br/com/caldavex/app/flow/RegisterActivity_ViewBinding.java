/*
 * Resolves the four colors RegisterActivity uses for its active and inactive buttons from the
 * source view's context and writes them into the activity's fields. No unbind override is needed,
 * since only int values are stored and no listeners are set.
 */
package br.com.caldavex.app.flow;

import android.content.Context;
import android.view.View;

import androidx.core.content.ContextCompat;

import br.com.caldavex.app.R;

public class RegisterActivity_ViewBinding extends BaseActivity_ViewBinding {
  public RegisterActivity_ViewBinding(RegisterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RegisterActivity_ViewBinding(RegisterActivity target, View source) {
    super(target, source);

    Context context = source.getContext();
    target.colorWhite = ContextCompat.getColor(context, R.color.white);
    target.colorGreenBlue = ContextCompat.getColor(context, R.color.green_blue);
    target.colorGrayLight = ContextCompat.getColor(context, R.color.gray_light);
    target.colorGrayLightest = ContextCompat.getColor(context, R.color.gray_lightest);
  }
}
