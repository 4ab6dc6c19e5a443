/*
 * Records one daily crisis report through a form. Choosing a crisis type in a spinner reloads the
 * intensity options, clears the answers and shows or hides the period, locale, timer and trigger
 * sections. Period and locale buttons work as single-choice groups: the caption TextView stored as
 * each button's tag is revealed and its text becomes the saved value. A number picker dialog sets
 * the duration, and tapping a tag sets the trigger. On save the form is checked for the chosen
 * type and limited to five reports of that type per day, then stored as a Crisis through
 * CrisisRepository. The nested enums map the saved strings back to weights, colours and icons.
 */
package br.com.caldavex.app.flow.fragments;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.NumberPicker;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatSpinner;

import br.com.caldavex.app.R;
import br.com.caldavex.app.ZDApplication;
import br.com.caldavex.app.models.classes.Crisis;
import br.com.caldavex.app.models.exception.CrisisFormInvalidateException;
import br.com.caldavex.app.models.realm.RealmPKFactory;
import br.com.caldavex.app.models.repository.CrisisRepository;
import br.com.caldavex.app.models.views.TagViewLayout;
import br.com.caldavex.app.utils.DateUtil;
import br.com.caldavex.app.utils.StringUtil;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

public class FragmentDailyPacienteCrisis extends ZDFragment
{
    /**
     * Log tag, used by the number picker's value-change listener.
     */
    private static final String TAG = FragmentDailyPacienteCrisis.class.getSimpleName();

    public FragmentDailyPacienteCrisis()
    {
    }

    public static FragmentDailyPacienteCrisis newInstance()
    {
        return new FragmentDailyPacienteCrisis();
    }

    /**
     * Root view kept from onCreateView so configureView can invalidate the whole form after
     * changing visibilities.
     */
    private View mMainView;
    /**
     * These answer fields hold the strings written into the Crisis on save. They start null, and
     * configureView and resetViews set them to "" to mean unanswered; validateForm treats both as
     * missing through StringUtil.isNullOrEmpty.
     */
    private String intensity;
    private String duration;
    private String period;
    private String locale;
    private String trigger;

    /**
     * Backing list shared with mIntensityAdapter. updateIntensity changes it in place, so the
     * adapter sees new options only after notifyDataSetChanged. It stays empty until a crisis type
     * is selected.
     */
    private List<String> intensityList = new ArrayList<>();

    private ArrayAdapter<CrisisType> mCrisisAdapter;
    private ArrayAdapter<String> mIntensityAdapter;

    /**
     * Starts as NONE, the first entry of the crisis spinner. validateForm has checks only for the
     * other three types.
     */
    private CrisisType crisisTypeSelected = CrisisType.NONE;

    @BindView(R.id.bt_morning)
    protected AppCompatImageButton btManha;
    @BindView(R.id.bt_tarde)
    protected AppCompatImageButton btTarde;
    @BindView(R.id.bt_noite)
    protected AppCompatImageButton btNoite;
    @BindView(R.id.bt_madrugada)
    protected AppCompatImageButton btMadrugada;
    @BindView(R.id.bt_24h)
    protected AppCompatImageButton bt24h;

    @BindView(R.id.bt_home)
    protected AppCompatImageButton btHome;
    @BindView(R.id.bt_walking)
    protected AppCompatImageButton btWalking;
    @BindView(R.id.bt_work)
    protected AppCompatImageButton btWork;

    @BindView(R.id.text_morning)
    protected TextView txMorning;
    @BindView(R.id.text_tarde)
    protected TextView txTarde;
    @BindView(R.id.text_noite)
    protected TextView txNoite;
    @BindView(R.id.text_madrugada)
    protected TextView txMadrugada;
    @BindView(R.id.text_24hs)
    protected TextView tx24hs;

    @BindView(R.id.text_home)
    protected TextView txHome;
    @BindView(R.id.text_walking)
    protected TextView txWalking;
    @BindView(R.id.text_work)
    protected TextView txWork;

    @BindView(R.id.text_hour)
    protected TextView txHour;
    @BindView(R.id.text_minute)
    protected TextView txMinutes;

    @BindView(R.id.containe_buttons_period)
    protected View containeButtonsPeriod;
    @BindView(R.id.conatiner_locale)
    protected View conatinerLocale;

    @BindView(R.id.square_24h)
    protected View squareView24;
    @BindView(R.id.view_24h)
    protected View view24h;

    @BindView(R.id.container_timer)
    protected View containerTimer;

    @BindView(R.id.tags_group)
    protected TagViewLayout tagGroup;
    @BindView(R.id.container_select_crisis)
    protected View containerSelectCrisis;
    @BindView(R.id.container_form)
    protected View containerForm;
    @BindView(R.id.container_message)
    protected View containerMessage;
    @BindView(R.id.crise_intensity_spinner)
    AppCompatSpinner mSpinnerIntensity;
    @BindView(R.id.crisis_spinner)
    AppCompatSpinner mSpinnerCrisis;

    private List<String> tags = new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
    {
        mMainView = inflater.inflate(R.layout.fragment_daily_paciente_crisis, container, false);
        ButterKnife.bind(this, mMainView);
        return mMainView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);
        setup();
    }

    /**
     * Must run after ButterKnife.bind, because every bound view is used here. The tags must be set
     * before resetButtonsPeriod or resetButtonsLocale runs, since both cast getTag() to TextView.
     */
    private void setup()
    {
        btManha.setOnClickListener(onClickPeriod);
        btTarde.setOnClickListener(onClickPeriod);
        btNoite.setOnClickListener(onClickPeriod);
        btMadrugada.setOnClickListener(onClickPeriod);
        bt24h.setOnClickListener(onClickPeriod);

        btHome.setOnClickListener(onClickLocale);
        btWalking.setOnClickListener(onClickLocale);
        btWork.setOnClickListener(onClickLocale);

        // each button keeps its caption view as tag
        btManha.setTag(txMorning);
        btTarde.setTag(txTarde);
        btNoite.setTag(txNoite);
        btMadrugada.setTag(txMadrugada);
        bt24h.setTag(tx24hs);

        btHome.setTag(txHome);
        btWork.setTag(txWork);
        btWalking.setTag(txWalking);

        // Each tag tap replaces the trigger, so only the last tapped tag is kept.
        tagGroup.setListener(new TagViewLayout.OnClickTag()
        {
            @Override
            public void onClickTag(String item)
            {
                processTag(item);
            }
        });

        // The spinner list follows CrisisType.values() declaration order, which lets
        // crisisItemSelected turn a position straight back into an enum constant.
        final List<CrisisType> crisis = Arrays.asList(CrisisType.values());
        // Without the setText overrides, ArrayAdapter would show each constant's toString(), the
        // bare enum name, instead of its description.
        mCrisisAdapter = new ArrayAdapter<CrisisType>(getContext(), R.layout.adapter_spinner, crisis)
        {
            @Override
            public View getView(int position, View convertView, ViewGroup parent)
            {
                TextView view = (TextView) super.getView(position, convertView, parent);
                view.setTextColor(getContext().getResources().getColor(R.color.white));
                view.setText(crisis.get(position).description());
                return view;
            }

            @Override
            public View getDropDownView(int position, View convertView, ViewGroup parent)
            {
                // Builds the drop-down row with super.getView, so drop-down rows use the same
                // adapter_spinner layout, left-aligned and without the white text colour set in
                // getView.
                TextView view = (TextView) super.getView(position, convertView, parent);
                view.setText(crisis.get(position).description());
                view.setGravity(Gravity.LEFT);
                return view;
            }
        };

        mSpinnerCrisis.setAdapter(mCrisisAdapter);

        // Wraps the shared intensityList itself, not a copy, which is what makes the in-place
        // updates in updateIntensity visible.
        mIntensityAdapter = new ArrayAdapter<String>(getContext(), R.layout.adapter_spinner, intensityList)
        {
            @Override
            public View getView(int position, View convertView, ViewGroup parent)
            {
                TextView view = (TextView) super.getView(position, convertView, parent);
                return view;
            }

            @Override
            public View getDropDownView(int position, View convertView, ViewGroup parent)
            {
                TextView view = (TextView) super.getView(position, convertView, parent);
                view.setText(intensityList.get(position));
                return view;
            }
        };

        mSpinnerIntensity.setAdapter(mIntensityAdapter);

        containerTimer.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                openMinutesChoise();
            }
        });


    }

    /**
     * Shows a dialog where the user picks a duration from 1 to 60 minutes, with no wrap-around at
     * the ends. OK stores the bare number in duration and shows a padded label, and Cancel leaves
     * duration unchanged.
     */
    private void openMinutesChoise()
    {
        final AlertDialog.Builder alert = new AlertDialog.Builder(getActivity());
        LayoutInflater inflater = getLayoutInflater();

        View view = inflater.inflate(R.layout.number_picker_dialog, null);

        alert.setTitle("Quantos minutos durou a crise?");
        alert.setView(view);
        final NumberPicker nm = view.findViewById(R.id.dialog_number_picker);

        nm.setMaxValue(60);
        nm.setMinValue(1);
        nm.setWrapSelectorWheel(false);

        nm.setOnValueChangedListener(new NumberPicker.OnValueChangeListener()
        {
            @Override
            public void onValueChange(NumberPicker numberPicker, int i, int i1)
            {
                Log.d(TAG, "onValueChange: ");
            }
        });

        alert.setPositiveButton("OK", new DialogInterface.OnClickListener()
        {
            @Override
            public void onClick(DialogInterface dialogInterface, int i)
            {
                duration = String.valueOf(nm.getValue());

                // Picks the singular only for 1. With 1 the label reads "01 Minuto"; with 7 it
                // reads "07 Minutos"; with 45 it reads "45 Minutos".
                String literal = nm.getValue() <= 1 ? "Minuto" : "Minutos";

                String min = nm.getValue() < 10 ? "0" + nm.getValue() : nm.getValue() + "";

                // The picker only offers minutes, so the hour field is always set to 0.
                txHour.setText(String.valueOf(0));
                txMinutes.setText(min + " " + literal);
            }
        });

        alert.setNegativeButton("Cancelar", new DialogInterface.OnClickListener()
        {
            @Override
            public void onClick(DialogInterface dialogInterface, int i)
            {

            }
        });
        alert.create().show();

    }

    /**
     * The position indexes CrisisType.values(), the same order the crisis adapter was built from,
     * so position 0 is NONE. The field must be set before configureView, because updateIntensity
     * reads the field rather than the parameter.
     */
    public void crisisItemSelected(Spinner spinner, int position)
    {
        crisisTypeSelected = CrisisType.values()[position];

        configureView(crisisTypeSelected);

    }

    /**
     * Replaces the options with the selected type's list. The first entry is always the
     * placeholder for the three real types, while NONE gives a single empty entry.
     */
    private void updateIntensity()
    {
        intensityList.clear();
        intensityList.addAll(crisisTypeSelected.intensitys());
        mIntensityAdapter.notifyDataSetChanged();
    }

    /**
     * Called on every type change. It clears duration, intensity, locale and period, but not
     * trigger or the tag group, so a trigger tapped under the previous type stays set.
     */
    private void configureView(CrisisType type)
    {
        updateIntensity();
        resetButtonsPeriod();
        resetButtonsLocale();

        duration = "";
        intensity = "";
        locale = "";
        period = "";

        containerSelectCrisis.setBackgroundColor(type == CrisisType.NONE ? getResources().getColor(R.color.color_crisis_not_selected) :
                getResources().getColor(R.color.color_crisis_selected));

        // Puts the intensity spinner back on its first entry, which is the placeholder that
        // validateForm rejects.
        mSpinnerIntensity.setSelection(0);

        // The visibilities match validateForm's checks. EPLETICA shows the timer and hides the
        // whole-day option; CEFALEIA shows the whole-day option and hides the timer; ANSIEDADE
        // also shows the locale buttons, which only it requires.
        switch (type){

            case NONE:
                containeButtonsPeriod.setVisibility(View.GONE);
                conatinerLocale.setVisibility(View.GONE);
                containerTimer.setVisibility(View.GONE);
                tagGroup.setVisibility(View.GONE);
                containerMessage.setVisibility(View.VISIBLE);
                containerForm.setVisibility(View.GONE);
                break;
            case EPLETICA:
                containerMessage.setVisibility(View.GONE);
                containerForm.setVisibility(View.VISIBLE);
                containeButtonsPeriod.setVisibility(View.VISIBLE);
                conatinerLocale.setVisibility(View.GONE);
                containerTimer.setVisibility(View.VISIBLE);
                tagGroup.setVisibility(View.VISIBLE);
                view24h.setVisibility(View.GONE);
                break;
            case CEFALEIA:
                containerMessage.setVisibility(View.GONE);
                containerForm.setVisibility(View.VISIBLE);
                containeButtonsPeriod.setVisibility(View.VISIBLE);
                conatinerLocale.setVisibility(View.GONE);
                containerTimer.setVisibility(View.GONE);
                tagGroup.setVisibility(View.VISIBLE);
                view24h.setVisibility(View.VISIBLE);
                break;
            case ANSIEDADE:
                containerMessage.setVisibility(View.GONE);
                containerForm.setVisibility(View.VISIBLE);
                containeButtonsPeriod.setVisibility(View.VISIBLE);
                conatinerLocale.setVisibility(View.VISIBLE);
                containerTimer.setVisibility(View.GONE);
                tagGroup.setVisibility(View.VISIBLE);
                view24h.setVisibility(View.VISIBLE);
                break;
        }

        // Forces the affected views to redraw after the visibility changes.
        squareView24.invalidate();
        bt24h.invalidate();
        view24h.invalidate();
        mMainView.invalidate();



    }

    /**
     * The position indexes the current intensityList. Position 0 stores the placeholder text,
     * which validation rejects.
     */
    public void intensityItemSelected(Spinner spinner, int position)
    {
        intensity = intensityList.get(position);
    }


    /**
     * Shared by all five period buttons. Resetting first keeps only one selected at a time. The
     * stored period is the visible caption text, the same kind of text Period.iconFromText maps
     * back to an icon.
     */
    private View.OnClickListener onClickPeriod = new View.OnClickListener()
    {
        @Override
        public void onClick(View v)
        {
            resetButtonsPeriod();
            v.setSelected(true);
            TextView tx = (TextView) v.getTag();
            tx.setVisibility(View.VISIBLE);
            period = tx.getText().toString();
        }
    };

    /**
     * Same single-choice behaviour as the period group, for the three locale buttons. The caption
     * text becomes locale and is later matched by LOCALE.iconFromText.
     */
    private View.OnClickListener onClickLocale = new View.OnClickListener()
    {
        @Override
        public void onClick(View v)
        {
            resetButtonsLocale();
            v.setSelected(true);
            TextView tx = (TextView) v.getTag();
            tx.setVisibility(View.VISIBLE);
            locale = tx.getText().toString();
        }
    };

    /**
     * Runs after a successful save when the user chooses to report another crisis. Unlike
     * configureView, it also clears trigger and the tag group and moves the crisis spinner back to
     * NONE.
     */
    private void resetViews()
    {
        mSpinnerCrisis.setSelection(0);
        mSpinnerIntensity.setSelection(0);
        resetButtonsPeriod();
        resetButtonsLocale();

        duration = "";
        intensity = "";
        locale = "";
        period = "";
        trigger = "";

        tagGroup.reset();
    }

    /**
     * Deselects every period button and hides its caption. It relies on the tags set in setup; an
     * untagged button would make the cast or setVisibility fail.
     */
    private void resetButtonsPeriod()
    {
        btManha.setSelected(false);
        btTarde.setSelected(false);
        btNoite.setSelected(false);
        btMadrugada.setSelected(false);
        bt24h.setSelected(false);

        TextView tx = (TextView) btManha.getTag();
        tx.setVisibility(View.INVISIBLE);
        tx = (TextView) btNoite.getTag();
        tx.setVisibility(View.INVISIBLE);
        tx = (TextView) btMadrugada.getTag();
        tx.setVisibility(View.INVISIBLE);
        tx = (TextView) btTarde.getTag();
        tx.setVisibility(View.INVISIBLE);
        tx = (TextView) bt24h.getTag();
        tx.setVisibility(View.INVISIBLE);
    }

    private void resetButtonsLocale()
    {
        btHome.setSelected(false);
        btWalking.setSelected(false);
        btWork.setSelected(false);

        TextView tx = (TextView) btHome.getTag();
        tx.setVisibility(View.INVISIBLE);
        tx = (TextView) btWalking.getTag();
        tx.setVisibility(View.INVISIBLE);
        tx = (TextView) btWork.getTag();
        tx.setVisibility(View.INVISIBLE);
    }

    private void processTag(String item)
    {

        trigger = item;
    }

    /**
     * Case-insensitive membership check against the tags list, so "Estresse" and "estresse" count
     * as the same entry.
     */
    private boolean tagHasSelected(String item)
    {
        for (String i : tags)
        {
            if (i.equalsIgnoreCase(item))
            {
                return true;
            }
        }

        return false;
    }

    /**
     * The declaration order must match the crisis spinner positions. description() is also the
     * string saved as a Crisis type and used in the daily count query, so changing it changes
     * which stored reports are counted as the same type.
     */
    public enum CrisisType
    {
        NONE, EPLETICA, CEFALEIA, ANSIEDADE;

        public String description()
        {
            switch (this)
            {
                case NONE:
                    return "Selecione o tipo de crise";
                case EPLETICA:
                    return "Epiléptica";
                case CEFALEIA:
                    return "Cefaleia";
                case ANSIEDADE:
                    return "Ansiedade";
            }
            return "";
        }


        /**
         * Every real type starts with the "Selecione uma opção" placeholder so the spinner opens
         * on a non-answer. NONE falls to the default and gets a single empty string.
         */
        List<String> intensitys()
        {
            switch (this)
            {
                case EPLETICA:
                    return Arrays.asList("Selecione uma opção",
                            "Parte do corpo s/ perda de consciência",
                            "Parte do corpo c/ perda de consciência",
                            "Inicia em parte do corpo e se espalha",
                            "Abalos em todo o corpo",
                            "Crise de Ausência",
                            "Outras");
                case CEFALEIA:
                    return Arrays.asList("Selecione uma opção",
                            "Suportável (sigo a rotina)",
                            "Forte (atrapalha a rotina)",
                            "Intensa (interrompe a rotina)");
                case ANSIEDADE:
                    return Arrays.asList("Selecione uma opção",
                            "Suportável (sigo a rotina)",
                            "Forte (atrapalha a rotina)",
                            "Intensa (interrompe a rotina)");
                default:
                    return Arrays.asList("");
            }

        }

        /**
         * Maps a saved intensity text to a level from 1 to 6, ignoring case. CEFALEIA and
         * ANSIEDADE share levels 1 to 3. For example, "Forte (atrapalha a rotina)" gives 2. The
         * placeholder, "" and unknown text give 0, and a null value throws NullPointerException.
         */
        public static int getWeight(String value)
        {
            if (value.equalsIgnoreCase("Parte do corpo s/ perda de consciência") ||
                    value.equalsIgnoreCase("Suportável (sigo a rotina)"))
            {
                return 1;
            }
            else if (value.equalsIgnoreCase("Parte do corpo c/ perda de consciência") ||
                    value.equalsIgnoreCase("Forte (atrapalha a rotina)"))
            {
                return 2;
            }
            else if (value.equalsIgnoreCase("Inicia em parte do corpo e se espalha") ||
                    value.equalsIgnoreCase("Intensa (interrompe a rotina)"))
            {
                return 3;
            }
            else if (value.equalsIgnoreCase("Abalos em todo o corpo"))
            {
                return 4;
            }
            else if (value.equalsIgnoreCase("Crise de Ausência"))
            {
                return 5;
            }
            else if (value.equalsIgnoreCase("Outras"))
            {
                return 6;
            }
            else
            {
                return 0;
            }
        }

        /**
         * Same matching as getWeight, but returns a colour resolved through the static
         * ZDApplication.mContext. "" gives the level-0 colour, while unknown non-empty text gives
         * Color.WHITE. So for unknown text this differs from getColorFromValue(getWeight(value)),
         * which gives the level-0 colour.
         */
        public static int getColorFromIntensity(String value)
        {
            Log.e("intensity", "intensity " + value);
            if (value.equalsIgnoreCase(""))
            {
                return ZDApplication.mContext.getResources().getColor(R.color.color_chart_vaue_0);
            }
            else if (value.equalsIgnoreCase("Parte do corpo s/ perda de consciência") ||
                    value.equalsIgnoreCase("Suportável (sigo a rotina)"))
            {
                return ZDApplication.mContext.getResources().getColor(R.color.color_chart_vaue_1);
            }
            else if (value.equalsIgnoreCase("Parte do corpo c/ perda de consciência") ||
                    value.equalsIgnoreCase("Forte (atrapalha a rotina)"))
            {
                return ZDApplication.mContext.getResources().getColor(R.color.color_chart_vaue_2);
            }
            else if (value.equalsIgnoreCase("Inicia em parte do corpo e se espalha") ||
                    value.equalsIgnoreCase("Intensa (interrompe a rotina)"))
            {
                return ZDApplication.mContext.getResources().getColor(R.color.color_chart_vaue_3);
            }
            else if (value.equalsIgnoreCase("Abalos em todo o corpo"))
            {
                return ZDApplication.mContext.getResources().getColor(R.color.color_chart_vaue_4);
            }
            else if (value.equalsIgnoreCase("Crise de Ausência"))
            {
                return ZDApplication.mContext.getResources().getColor(R.color.color_chart_vaue_5);
            }
            else if (value.equalsIgnoreCase("Outras"))
            {
                return ZDApplication.mContext.getResources().getColor(R.color.color_chart_vaue_6);
            }
            else
            {
                return Color.WHITE;
            }
        }

        /**
         * Colour for a numeric level, meant to pair with getWeight. Levels 0 to 6 map to the chart
         * colours, and any other number, such as -1 or 7, gives the transparent colour.
         */
        public static int getColorFromValue(int value)
        {
            if (value == 0)
            {
                return ZDApplication.mContext.getResources().getColor(R.color.color_chart_vaue_0);
            }
            else  if (value == 1)
            {
                return ZDApplication.mContext.getResources().getColor(R.color.color_chart_vaue_1);
            }
            else  if (value == 2)
            {
                return ZDApplication.mContext.getResources().getColor(R.color.color_chart_vaue_2);
            }
            else  if (value == 3)
            {
                return ZDApplication.mContext.getResources().getColor(R.color.color_chart_vaue_3);
            }
            else  if (value == 4)
            {
                return ZDApplication.mContext.getResources().getColor(R.color.color_chart_vaue_4);
            }
            else  if (value == 5)
            {
                return ZDApplication.mContext.getResources().getColor(R.color.color_chart_vaue_5);
            }
            else  if (value == 6)
            {
                return ZDApplication.mContext.getResources().getColor(R.color.color_chart_vaue_6);
            }
            else
            {
                return ZDApplication.mContext.getResources().getColor(R.color.transparent);
            }
        }

    }

    public enum Period
    {
        MORNING, EVENING, NIGHT, DAWN, ALL_DAY;

        /**
         * Matches the period caption texts case-insensitively. Any unmatched text, such as "",
         * falls back to the morning icon.
         */
        public static int iconFromText(String value)
        {
            if (value.equalsIgnoreCase("Manhã"))
            {
                return R.drawable.icon_crise_manha;
            }
            else if (value.equalsIgnoreCase("Tarde"))
            {
                return R.drawable.icon_crise_sum;
            }
            else if (value.equalsIgnoreCase("Noite"))
            {
                return R.drawable.icon_crise_tarde;
            }
            else if (value.equalsIgnoreCase("Madrugada"))
            {
                return R.drawable.icon_crise_noite;
            }
            else if (value.equalsIgnoreCase("Dia inteiro"))
            {
                return R.drawable.icon_crise_24h;
            }
            else
                return R.drawable.icon_crise_manha;
        }
    }

    public enum LOCALE
    {
        HOME, WORK, PUBLIC;

        /**
         * "casa" and "local publico" must match exactly, ignoring case, while any text containing
         * "trabalho" matches. For example, "Meu Trabalho" gives the work icon. Anything else falls
         * back to the home icon.
         */
        public static int iconFromText(String value)
        {
            if (value.equalsIgnoreCase("casa"))
            {
                return R.drawable.icon_crise_home;
            }
            else if (value.toLowerCase().contains("trabalho"))
            {
                return R.drawable.icon_crise_work;
            }
            else if (value.equalsIgnoreCase("local publico"))
            {
                return R.drawable.icon_crise_walking;
            }
            else
                return R.drawable.icon_crise_home;

        }
    }


    /**
     * Checks run in a fixed order per type, and the first failure throws, so the user sees one
     * message at a time. Intensity is checked first, and the placeholder text counts as missing.
     * Only EPLETICA requires duration, and only ANSIEDADE requires locale.
     */
    private void validateForm() throws CrisisFormInvalidateException
    {

        switch (crisisTypeSelected){

            case EPLETICA:

                if(StringUtil.isNullOrEmpty(intensity) ||
                        intensity.equalsIgnoreCase("Selecione uma opção")){
                    throw new CrisisFormInvalidateException("Selecione uma opção de intensidade");
                }

                if(StringUtil.isNullOrEmpty(duration)){
                    throw new CrisisFormInvalidateException("Informe quanto tempo durou a crise.");
                }

                if(StringUtil.isNullOrEmpty(period)){
                    throw new CrisisFormInvalidateException("E qual periodo a crise ocorreu?");
                }


                if(StringUtil.isNullOrEmpty(trigger)){
                    throw new CrisisFormInvalidateException("Selecione o possível desencadeador da crise.");
                }


                break;
            case CEFALEIA:

                if(StringUtil.isNullOrEmpty(intensity) ||
                        intensity.equalsIgnoreCase("Selecione uma opção")){
                    throw new CrisisFormInvalidateException("Selecione uma opção de intensidade");
                }

                if(StringUtil.isNullOrEmpty(period)){
                    throw new CrisisFormInvalidateException("E qual periodo a crise ocorreu?");
                }

                if(StringUtil.isNullOrEmpty(trigger)){
                    throw new CrisisFormInvalidateException("Selecione o possível desencadeador da crise.");
                }



                break;
            case ANSIEDADE:
                if(StringUtil.isNullOrEmpty(intensity) ||
                        intensity.equalsIgnoreCase("Selecione uma opção")){
                    throw new CrisisFormInvalidateException("Selecione uma opção de intensidade");
                }

                if(StringUtil.isNullOrEmpty(period)){
                    throw new CrisisFormInvalidateException("E qual periodo a crise ocorreu?");
                }

                if(StringUtil.isNullOrEmpty(locale)){
                throw new CrisisFormInvalidateException("Onde a crise ocorreu?");
                }

                if(StringUtil.isNullOrEmpty(trigger)){
                    throw new CrisisFormInvalidateException("Selecione o possível desencadeador da crise.");
                }



                break;
        }

    }

    /**
     * Validation runs before any repository access, so an invalid form never queries or writes.
     * Any CrisisFormInvalidateException ends in the catch dialog below.
     */
    @OnClick(R.id.btn_save)
    protected void onClickSave()
    {
        try
        {
            validateForm();
            CrisisRepository repository = CrisisRepository.getInstance();

            // Counts stored reports with this type's description for today's start of day. With 4
            // already stored the count is 4 and the save goes ahead as the fifth; the next attempt
            // counts 5 and is blocked.
            int list = repository.count(crisisTypeSelected.description(), DateUtil.startDay(new Date()));
            Log.e("list", "list " + list);
            // at most 5 reports of the same crisis type per day
            if (list >= 5)
            {

                new AlertDialog.Builder(getContext())
                        .setTitle("Atenção")
                        .setMessage("Você só pode adicionar 5 relatos de " + crisisTypeSelected.description() + " por dia.")
                        .setPositiveButton("Entendi", new DialogInterface.OnClickListener()
                        {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i)
                            {
                                dialogInterface.dismiss();
                            }
                        })
                        .show();
            }
            else
            {
                // Takes the next primary key for Crisis from RealmPKFactory before building the
                // object.
                long pk = RealmPKFactory.getInstance().nextKey(Crisis.class);

                Crisis crise = new Crisis();
                crise.setId(pk);
                // day holds the start of today, which is the same key the count above queries,
                // while date keeps the exact moment of saving.
                crise.setDay(DateUtil.startDay(new Date()));
                crise.setDate(new Date());
                crise.setCrisisType(crisisTypeSelected.description());
                crise.setPeriod(period);

                crise.setItensity(intensity);
                crise.setLocale(locale);
                crise.setDuration(duration);
                crise.setTrigger(trigger);

                repository.save(crise);

                new AlertDialog.Builder(getContext())
                        .setTitle("Relato salvo com sucesso")
                        .setMessage("O que deseja fazer?")
                        .setPositiveButton("Reportar outra crise", new DialogInterface.OnClickListener()
                        {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i)
                            {
                                resetViews();
                            }
                        })
                        .setNegativeButton("Voltar ao menu", new DialogInterface.OnClickListener()
                        {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i)
                            {
                                // Closes the hosting activity to return to the menu.
                                getActivity().finish();
                            }
                        })
                        .show();
            }
        }
        catch (CrisisFormInvalidateException e)
        {
            // Shows the message carried by the exception, which names the first missing answer.
            new AlertDialog.Builder(getContext())
                    .setTitle("Atenção")
                    .setMessage(e.getMessage())
                    .setPositiveButton("OK", new DialogInterface.OnClickListener()
                    {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i)
                        {
                            dialogInterface.dismiss();
                        }
                    })
                    .show();
        }

    }

}
