/*
 * Holds a SOAP reply that has only a numeric code, its flag, a message and a status, with no
 * nested element, and exposes them to ksoap2 by index. The SoapObject constructor copies each of
 * the four properties when present and leaves the rest at null, 0 or false. getProperty and
 * getPropertyInfo both number the fields 0 to 3 and getPropertyCount returns four, so the code
 * sits at index 0 here.
 */
package com.FensaLio.WebServices.Zodiac;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class RetornoRelatorioTransacao implements org.ksoap2.serialization.KvmSerializable
{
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
public RetornoRelatorioTransacao () {
}
public RetornoRelatorioTransacao (SoapObject paramObj) {
        // With a null reply the constructor returns at once and every field keeps its default.
        if(paramObj == null)
            return;
        if (paramObj.hasProperty("Codigo"))
        {
            java.lang.Object obj = paramObj.getProperty("Codigo");
            // Example: "15" parses to 15; a blank or non-numeric value throws
            // NumberFormatException and no object is produced.
            if (obj!= null && obj.getClass().equals(SoapPrimitive.class))
                codigo = Integer.parseInt(((SoapPrimitive) obj).toString());
            else if (obj!= null && obj instanceof Number)
                codigo = (int)((Integer) obj);
        }
        if (paramObj.hasProperty("CodigoSpecified"))
        {
            java.lang.Object obj = paramObj.getProperty("CodigoSpecified");
            // Only "true", in any letter case, sets codigoSpecified; anything else gives false.
            if (obj!= null && obj.getClass().equals(SoapPrimitive.class))
                codigoSpecified = Boolean.parseBoolean(((SoapPrimitive) obj).toString());
            else if (obj!= null && obj instanceof Boolean)
                codigoSpecified = (boolean)((Boolean) obj);
        }
        if (paramObj.hasProperty("Mensagem"))
        {
            java.lang.Object obj = paramObj.getProperty("Mensagem");
            // Text arriving as a SoapPrimitive is copied through toString and a plain String is
            // taken as is; other types leave mensagem null.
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
        // Indices 0 to 3 return the boxed code, the boxed flag, the message and the status; other
        // indices return null.
        if(propertyIndex==0)
        {
            return codigo;
        }
        if(propertyIndex==1)
        {
            return codigoSpecified;
        }
        if(propertyIndex==2)
        {
            return mensagem;
        }
        if(propertyIndex==3)
        {
            return status;
        }
        return null;
    }
@Override
public int getPropertyCount() {
        return 4;
    }
/**
 * Stores nothing; the arguments are ignored.
 */
@Override
public void setProperty(int arg0, Object arg1) {
    }
@Override
public void getPropertyInfo(int propertyIndex, java.util.Hashtable arg1, org.ksoap2.serialization.PropertyInfo info) {
        if(propertyIndex==0)
        {
            info.type = PropertyInfo.INTEGER_CLASS;
            info.name = "Codigo";
        }
        else if(propertyIndex==1)
        {
            info.type = PropertyInfo.BOOLEAN_CLASS;
            info.name = "CodigoSpecified";
        }
        else if(propertyIndex==2)
        {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "Mensagem";
        }
        else if(propertyIndex==3)
        {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "Status";
        }
    }
}
