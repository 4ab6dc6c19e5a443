/*
 * Wraps a SOAP reply whose "ListaRelatorios" element becomes a VectorRelatorio, alongside a
 * numeric code, its flag, a message and a status, and exposes them to ksoap2 through index-based
 * KvmSerializable calls. The SoapObject constructor fills the fields; absent properties stay null,
 * 0 or false. Index order 0 to 4 is shared by getProperty and getPropertyInfo and matches the five
 * reported by getPropertyCount.
 */
package com.FensaLio.WebServices.Zodiac;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class RetornoRelatorio implements org.ksoap2.serialization.KvmSerializable
{
    public VectorRelatorio listaRelatorios;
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
public RetornoRelatorio () {
}
public RetornoRelatorio (SoapObject paramObj) {
        if(paramObj == null)
            return;
        // Checked with hasProperty first, so a reply without a list leaves listaRelatorios null
        // rather than throwing.
        if (paramObj.hasProperty("ListaRelatorios"))
        {
            // Cast to SoapObject before being handed to VectorRelatorio; a non-structure value
            // throws ClassCastException.
            SoapObject j0=(SoapObject) paramObj.getProperty("ListaRelatorios");
            listaRelatorios = new VectorRelatorio(j0);
        }
        if (paramObj.hasProperty("Codigo"))
        {
            java.lang.Object obj = paramObj.getProperty("Codigo");
            // Text "0" gives 0, the same value an absent Codigo leaves, so codigo alone cannot
            // tell the two apart; non-numeric text throws NumberFormatException.
            if (obj!= null && obj.getClass().equals(SoapPrimitive.class))
                codigo = Integer.parseInt(((SoapPrimitive) obj).toString());
            else if (obj!= null && obj instanceof Number)
                codigo = (int)((Integer) obj);
        }
        if (paramObj.hasProperty("CodigoSpecified"))
        {
            java.lang.Object obj = paramObj.getProperty("CodigoSpecified");
            // parseBoolean is true only for "true", case ignored, so "false", "1" or blank all
            // give false.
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
        // Index 0 is the list, 1 the boxed code, 2 the boxed flag, 3 and 4 the texts; past 4
        // returns null.
        if(propertyIndex==0)
        {
            return listaRelatorios;
        }
        if(propertyIndex==1)
        {
            return codigo;
        }
        if(propertyIndex==2)
        {
            return codigoSpecified;
        }
        if(propertyIndex==3)
        {
            return mensagem;
        }
        if(propertyIndex==4)
        {
            return status;
        }
        return null;
    }
@Override
public int getPropertyCount() {
        return 5;
    }
/**
 * Ignores its arguments; no field changes through this call.
 */
@Override
public void setProperty(int arg0, Object arg1) {
    }
@Override
public void getPropertyInfo(int propertyIndex, java.util.Hashtable arg1, org.ksoap2.serialization.PropertyInfo info) {
        // Index 0 is declared VECTOR_CLASS; indices outside 0..4 leave info unchanged.
        if(propertyIndex==0)
        {
            info.type = PropertyInfo.VECTOR_CLASS;
            info.name = "ListaRelatorios";
        }
        else if(propertyIndex==1)
        {
            info.type = PropertyInfo.INTEGER_CLASS;
            info.name = "Codigo";
        }
        else if(propertyIndex==2)
        {
            info.type = PropertyInfo.BOOLEAN_CLASS;
            info.name = "CodigoSpecified";
        }
        else if(propertyIndex==3)
        {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "Mensagem";
        }
        else if(propertyIndex==4)
        {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "Status";
        }
    }
}
