/*
 * Builds the medical agenda registration fragment through a factory that passes a back-button flag
 * to its setter before returning it.
 */
package br.com.caldavex.app.flow.fragments;

public class RegisterMedicalAgenda extends ZDFragment {

    public static final String TAG = RegisterMedicalAgenda.class.getSimpleName();

    public static ZDFragment newInstance(boolean backEnabled) {
        RegisterMedicalAgenda medicalAgenda = new RegisterMedicalAgenda();
        medicalAgenda.setBackButtonVisible(backEnabled);

        return medicalAgenda;
    }

    private void setBackButtonVisible(boolean backButtonVisible) {

    }
}
