/*
 * Builds a status, code and message result from a SOAP reply that has already been turned into
 * JSON, by walking a fixed chain of prefixed keys from the envelope down to the result element.
 * The fields are package-private and are set only in make, and the getters read them.
 */
package com.FensaLio.WebServices.Zodiac;

import org.json.JSONException;
import org.json.JSONObject;

public class SolicitarAnonimizacaoResult {
    int status;
    String mensagem;
    int codigo;

    /**
     * Any missing key or value of the wrong type along the path raises JSONException, and make
     * then returns null instead of a partly filled result.
     */
    static SolicitarAnonimizacaoResult make(final JSONObject payload) {
        try {
            final SolicitarAnonimizacaoResult result = new SolicitarAnonimizacaoResult();
            final JSONObject response = payload.getJSONObject("s:Envelope").getJSONObject("s:Body").getJSONObject("SolicitarAnonimizacaoResponse").getJSONObject("SolicitarAnonimizacaoResult");
            result.status = response.getInt("a:Status");
            result.codigo = response.getInt("a:Codigo");
            result.mensagem = response.getString("a:Mensagem");
            return result;
        } catch (JSONException ex) {
            return null;
        }
    }

    public int getStatus() {
        return status;
    }

    public String getMensagem() {
        return mensagem;
    }

    public int getCodigo() {
        return codigo;
    }
}
