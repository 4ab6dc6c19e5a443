/*
 * Represents one SOAP reply with a first message text, a VectorCredenciado list under "Redes", a
 * numeric code with its flag, a second message and a status, made readable to ksoap2 by index.
 * Construction from a SoapObject copies only the properties it finds by name, so an incomplete
 * reply gives a partly filled object instead of an error. Indices 0 to 5 map to the same field in
 * getProperty and getPropertyInfo, with getPropertyCount returning six; reordering one without the
 * others mislabels values.
 */
package com.FensaLio.WebServices.Zodiac;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class RetornoRedesRestricao implements org.ksoap2.serialization.KvmSerializable
{
    public String mensagem1;
public VectorCredenciado redes;
public int codigo;
public boolean codigoSpecified;
public String mensagem;
public String status;
public String getInnerText()
{
return null;
}
public void setInnerText(String value)
{
}
public RetornoRedesRestricao () {
}
public RetornoRedesRestricao (SoapObject paramObj) {
        if(paramObj == null)
            return;
        // Either a SoapPrimitive, read as its text, or a String is accepted; any other value type
        // leaves mensagem1 null.
        if (paramObj.hasProperty("Mensagem1"))
        {
            java.lang.Object obj = paramObj.getProperty("Mensagem1");
            if (obj!= null && obj.getClass().equals(SoapPrimitive.class))
                mensagem1 = ((SoapPrimitive) obj).toString();
            else if (obj!= null && obj instanceof String)
                mensagem1 = (String) obj;
        }
        if (paramObj.hasProperty("Redes"))
        {
            // The list element is passed as a SoapObject to the VectorCredenciado constructor; a
            // primitive value here throws ClassCastException.
            SoapObject j0=(SoapObject) paramObj.getProperty("Redes");
            redes = new VectorCredenciado(j0);
        }
        if (paramObj.hasProperty("Codigo"))
        {
            java.lang.Object obj = paramObj.getProperty("Codigo");
            // Example: "120" yields 120, while text like "12.5" is not an int and parseInt throws
            // NumberFormatException out of the constructor.
            if (obj!= null && obj.getClass().equals(SoapPrimitive.class))
                codigo = Integer.parseInt(((SoapPrimitive) obj).toString());
            else if (obj!= null && obj instanceof Number)
                codigo = (int)((Integer) obj);
        }
        if (paramObj.hasProperty("CodigoSpecified"))
        {
            java.lang.Object obj = paramObj.getProperty("CodigoSpecified");
            // "True" or "true" set the flag; "1", "yes" or empty text leave it false.
            if (obj!= null && obj.getClass().equals(SoapPrimitive.class))
                codigoSpecified = Boolean.parseBoolean(((SoapPrimitive) obj).toString());
            else if (obj!= null && obj instanceof Boolean)
                codigoSpecified = (boolean)((Boolean) obj);
        }
        if (paramObj.hasProperty("Mensagem"))
        {
            java.lang.Object obj = paramObj.getProperty("Mensagem");
            if (obj!= null && obj.getClass().equals(SoapPrimitive.class))
                mensagem = ((SoapPrimitive) obj).toString();
            else if (obj!= null && obj instanceof String)
                mensagem = (String) obj;
        }
        if (paramObj.hasProperty("Status"))
        {
            java.lang.Object obj = paramObj.getProperty("Status");
            if (obj!= null && obj.getClass().equals(SoapPrimitive.class))
                status = ((SoapPrimitive) obj).toString();
            else if (obj!= null && obj instanceof String)
                status = (String) obj;
        }
    }
@Override
public java.lang.Object getProperty(int propertyIndex) {
        // Returns the field for the index, boxing codigo and codigoSpecified; any index outside
        // 0..5 returns null.
        if(propertyIndex==0)
        {
            return mensagem1;
        }
        if(propertyIndex==1)
        {
            return redes;
        }
        if(propertyIndex==2)
        {
            return codigo;
        }
        if(propertyIndex==3)
        {
            return codigoSpecified;
        }
        if(propertyIndex==4)
        {
            return mensagem;
        }
        if(propertyIndex==5)
        {
            return status;
        }
        return null;
    }
@Override
public int getPropertyCount() {
        return 6;
    }
/**
 * No-op: values ksoap2 passes through this call reach no field.
 */
@Override
public void setProperty(int arg0, Object arg1) {
    }
@Override
public void getPropertyInfo(int propertyIndex, java.util.Hashtable arg1, org.ksoap2.serialization.PropertyInfo info) {
        // Out-of-range indices leave info as passed in.
        if(propertyIndex==0)
        {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "Mensagem1";
        }
        else if(propertyIndex==1)
        {
            info.type = PropertyInfo.VECTOR_CLASS;
            info.name = "Redes";
        }
        else if(propertyIndex==2)
        {
            info.type = PropertyInfo.INTEGER_CLASS;
            info.name = "Codigo";
        }
        else if(propertyIndex==3)
        {
            info.type = PropertyInfo.BOOLEAN_CLASS;
            info.name = "CodigoSpecified";
        }
        else if(propertyIndex==4)
        {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "Mensagem";
        }
        else if(propertyIndex==5)
        {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "Status";
        }
    }
}
