/*
 * Maps a SOAP response holding a list of medications, a message and a status onto public fields,
 * and exposes them back to ksoap2 through KvmSerializable. Only the SoapObject constructor fills
 * the fields. getProperty and getPropertyInfo describe the same three properties under matching
 * indices 0 to 2, and setProperty discards whatever it is given.
 */
package com.FensaLio.WebServices.Zodiac;

import android.util.Log;

import java.util.Hashtable;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class RetornoMedicamentos implements KvmSerializable
{
	public VectorRetornoMedicamento medicamentos;
		public String mensagem;
	/**
	* status do retorno
	*/
		public String status;
		public RetornoMedicamentos(){
    }
	public RetornoMedicamentos(SoapObject soapObject)
    {
        // With a null response every field stays null; the same holds for each individual element
        // that is absent.
        if (soapObject == null) return;
        if (soapObject.hasProperty("Medicamentos"))
        {
            // The cast assumes the element is a complex SoapObject; any other value type throws
            // ClassCastException here before the vector is built.
            SoapObject j =(SoapObject) soapObject.getProperty("Medicamentos");

					medicamentos = new VectorRetornoMedicamento(j);
					Log.e("medicamentos","medicamentos=>>> "+j);
        }
        if (soapObject.hasProperty("Mensagem"))
        {
            Object obj = soapObject.getProperty("Mensagem");
            // getClass().equals matches only the exact SoapPrimitive class. A plain String is
            // taken by the next branch, and any other type leaves mensagem null.
            if (obj!= null && obj.getClass().equals(SoapPrimitive.class))
            {
                SoapPrimitive j =(SoapPrimitive) obj;
                this.mensagem = j.toString();
            }
            else if (obj!= null && obj instanceof String){
				this.mensagem = (String) obj;
			}
        }
        if (soapObject.hasProperty("Status"))
        {
            Object obj = soapObject.getProperty("Status");
            if (obj!= null && obj.getClass().equals(SoapPrimitive.class))
            {
                SoapPrimitive j =(SoapPrimitive) obj;
                this.status = j.toString();
            }
            else if (obj!= null && obj instanceof String){
				this.status = (String) obj;
			}
        }
    }

	@Override
	public Object getProperty(int index) {
		Object result = null;
		switch(index)
		{
			case 0:
			result = this.medicamentos;
			break;
			case 1:
			result = this.mensagem;
			break;
			case 2:
			result = this.status;
			break;
			default:
			break;
		}
		return result;
	}

	@Override
	public int getPropertyCount() {
		// Must stay equal to the number of cases handled in getProperty and getPropertyInfo.
		return 3;
	}

	@Override
	public void getPropertyInfo(int index, Hashtable hashtable, PropertyInfo info) {
		switch(index)
		{
			case 0:
			info.name = "Medicamentos";
			info.type = PropertyInfo.VECTOR_CLASS;
			break;
			case 1:
			info.name = "Mensagem";
			info.type = PropertyInfo.STRING_CLASS;
			break;
			case 2:
			info.name = "Status";
			info.type = PropertyInfo.STRING_CLASS;
			break;
			default:break;
		}
	}

	@Override
	public void setProperty(int index, Object value) {

	}

	public String getInnerText() {
		return null;
	}

	public void setInnerText(String s) {
	}
}
