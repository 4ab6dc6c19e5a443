/*
 * Maps a SOAP response carrying a list of patients plus a numeric code, a flag, a message and a
 * status onto public fields, exposing them to ksoap2 through KvmSerializable. The SoapObject
 * constructor is the only place fields are set, since setProperty ignores its input. getProperty
 * and getPropertyInfo describe the same five properties at indices 0 to 4, and getPropertyCount
 * reports that count.
 */
package com.FensaLio.WebServices.Zodiac;

import java.util.Hashtable;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class RetornoPacientes implements KvmSerializable
{
	public VectorPaciente pacientes;
		public int codigo;
		public boolean codigoSpecified;
		public String mensagem;
	/**
	* status do retorno
	*/
		public String status;
		public RetornoPacientes(){
    }
	public RetornoPacientes(SoapObject soapObject)
    {
        // A null response leaves pacientes and the strings null, codigo 0 and codigoSpecified
        // false.
        if (soapObject == null) return;
        if (soapObject.hasProperty("Pacientes"))
        {
            // The Pacientes element must be a SoapObject, otherwise the cast throws
            // ClassCastException; the object is handed whole to VectorPaciente.
            SoapObject j =(SoapObject) soapObject.getProperty("Pacientes");

					pacientes = new VectorPaciente(j);
        }
        if (soapObject.hasProperty("Codigo"))
        {
            Object obj = soapObject.getProperty("Codigo");
            if (obj!= null && obj.getClass().equals(SoapPrimitive.class))
            {
                SoapPrimitive j =(SoapPrimitive) obj;
                // Text such as "3" becomes 3; non-numeric or empty text throws
                // NumberFormatException and ends the constructor.
                this.codigo = Integer.parseInt(j.toString());
            }
            else if (obj!= null && obj instanceof Number){
				// Any Number passes the test, but only an Integer survives this cast.
				this.codigo = (Integer) obj;
			}
        }
        if (soapObject.hasProperty("CodigoSpecified"))
        {
            Object obj = soapObject.getProperty("CodigoSpecified");
            if (obj!= null && obj.getClass().equals(SoapPrimitive.class))
            {
                SoapPrimitive j =(SoapPrimitive) obj;
                // parseBoolean gives true only for "true" in any letter case; every other text
                // gives false.
                this.codigoSpecified = Boolean.parseBoolean(j.toString());
            }
            else if (obj!= null && obj instanceof Boolean){
				this.codigoSpecified = (Boolean) obj;
			}
        }
        if (soapObject.hasProperty("Mensagem"))
        {
            Object obj = soapObject.getProperty("Mensagem");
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
		// An index outside 0 to 4 returns null.
		switch(index)
		{
			case 0:
			result = this.pacientes;
			break;
			case 1:
			// codigo is autoboxed to Integer here, and codigoSpecified at index 2 to Boolean.
			result = this.codigo;
			break;
			case 2:
			result = this.codigoSpecified;
			break;
			case 3:
			result = this.mensagem;
			break;
			case 4:
			result = this.status;
			break;
			default:
			break;
		}
		return result;
	}

	@Override
	public int getPropertyCount() {
		// Must match the five indices used by getProperty and getPropertyInfo.
		return 5;
	}

	@Override
	public void getPropertyInfo(int index, Hashtable hashtable, PropertyInfo info) {
		switch(index)
		{
			case 0:
			info.name = "Pacientes";
			info.type = PropertyInfo.VECTOR_CLASS;
			break;
			case 1:
			info.name = "Codigo";
			info.type = PropertyInfo.INTEGER_CLASS;
			break;
			case 2:
			info.name = "CodigoSpecified";
			info.type = PropertyInfo.BOOLEAN_CLASS;
			break;
			case 3:
			info.name = "Mensagem";
			info.type = PropertyInfo.STRING_CLASS;
			break;
			case 4:
			info.name = "Status";
			info.type = PropertyInfo.STRING_CLASS;
			break;
			default:break;
		}
	}

	/**
	 * Ignores every value; fields come only from the constructor.
	 */
	@Override
	public void setProperty(int index, Object value) {

	}

	public String getInnerText() {
		return null;
	}

	public void setInnerText(String s) {
	}
}
