/*
 * Shows DrugInfo entries in a spinner, each row giving the drug's name above its info text. The
 * closed view and the drop-down rows both take the row the ArrayAdapter inflated or recycled and
 * overwrite its two text fields from the same list the adapter was built with.
 */
package br.com.caldavex.app.models.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import br.com.caldavex.app.R;
import br.com.caldavex.app.models.classes.DrugInfo;
import br.com.caldavex.app.utils.TypefaceUtil;

import java.util.List;

public class DrugSpinnerAdapter extends ArrayAdapter<DrugInfo> {

    /**
     * This is the same list handed to the base class, so the positions passed to getView match the
     * base adapter's count.
     */
    private final List<DrugInfo> mDrugs;

    public DrugSpinnerAdapter(@NonNull Context context, List<DrugInfo> drugs) {
        super(context, R.layout.adapter_spinner_drug, android.R.id.text1, drugs);
        mDrugs = drugs;
    }

    @NonNull
    @Override
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        // The base class inflates or recycles the adapter_spinner_drug row and puts the item's
        // toString into text1; the next lines replace that text. The layout must contain both
        // text1 and text2, or findViewById returns null.
        View view = super.getView(position, convertView, parent);

        TextView text1 = view.findViewById(android.R.id.text1);
        TextView text2 = view.findViewById(android.R.id.text2);
        DrugInfo drug = mDrugs.get(position);

        text1.setText(drug.getDrug().getName());
        text2.setText(drug.getInfo());

        // Fonts are set on every call, so fresh and recycled rows alike get a bold name and a
        // regular info line.
        TypefaceUtil.change(text1, "fonts/frutiger_bold.ttf");
        TypefaceUtil.change(text2, "fonts/frutiger_roman.ttf");

        return view;
    }

    @Override
    public View getDropDownView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        // Drop-down rows get the same content and fonts as the closed view; ArrayAdapter uses the
        // row layout here too unless a separate drop-down layout was set.
        View view = super.getDropDownView(position, convertView, parent);

        TextView text1 = view.findViewById(android.R.id.text1);
        TextView text2 = view.findViewById(android.R.id.text2);
        DrugInfo drug = mDrugs.get(position);

        text1.setText(drug.getDrug().getName());
        text2.setText(drug.getInfo());

        TypefaceUtil.change(text1, "fonts/frutiger_bold.ttf");
        TypefaceUtil.change(text2, "fonts/frutiger_roman.ttf");

        return view;
    }
}
