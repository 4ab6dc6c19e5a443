package com.FensaLio.WebServices.Zodiac;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import br.com.caldavex.app.flow.ZDActivity;
import br.com.caldavex.wsstub.ZodiacStub;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The app's SOAP client against the web-service stand-in, at the URL the app reads (URL.HOST).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ZodiacClientTest {

    private Zodiac zodiac;

    @Before
    public void startService() throws Exception {
        ZodiacStub.start();
        zodiac = new Zodiac(null, ZDActivity.URL.HOST, 30);
    }

    @Test
    public void registeredPatientIsFoundByCpfWithItsDataAndDrugs() {
        String drugs = "<medicamentos><medicamento crm=\"123456\" ufcrm=\"SP\" tipocrm=\"1\" codlinha=\"101\" patologia=\"1\" ></medicamento></medicamentos>";
        Retorno registered = zodiac.CadastrarPaciente("ws-user", "pw", "52998224725", "Maria da Silva", "15/03/1980", "1",
                "Rua A, 10", "", "Pinheiros", "São Paulo", "SP", "05422001", "1130001000", "F", "maria@example.com", "s",
                drugs, 3, true, 9, true, "<cartoes></cartoes>", "", "11987654321", "");
        assertEquals("00", registered.status);

        RetornoPaciente patient = zodiac.ConsultarPaciente("ws-user", "pw", "52998224725", 9, true);
        assertEquals("00", patient.status);
        assertEquals("Maria da Silva", patient.nome);
        assertEquals("1980-03-15", patient.dtNasc.split("T")[0]);
        assertEquals("São Paulo", patient.cidade);
        assertTrue(patient.medicamentos, patient.medicamentos.contains("codlinha=\"101\""));

        RetornoMedicamentos userDrugs = zodiac.ConsultarMedicamentoUsuario("ws-user", "pw", "52998224725", "9");
        assertEquals(1, userDrugs.medicamentos.size());
        assertEquals(101, userDrugs.medicamentos.get(0).cLinha);
        assertEquals("Neurozen", userDrugs.medicamentos.get(0).descricao);
    }

    @Test
    public void unknownCpfIsNotFound() {
        RetornoPaciente patient = zodiac.ConsultarPaciente("ws-user", "pw", "11144477735", 9, true);
        assertEquals("01", patient.status);
        assertNull(patient.cpf);
    }

    @Test
    public void citiesOfAStateAreListed() {
        RetornoCidades cities = zodiac.ListarCidades("ws-user", "pw", "9", "SP");
        assertEquals("00", cities.status);
        List<String> names = new ArrayList<>();
        for (Cidade city : cities.listaCidades) names.add(city.nome);
        assertTrue(names.toString(), names.contains("Campinas") && names.contains("São Paulo"));
    }
}
