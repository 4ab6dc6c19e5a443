/*
 * Carries one SOAP reply holding a single Profissional record plus a numeric code, its flag, a
 * message and a status, exposed to ksoap2 by index. The constructor reads each named property of
 * the given SoapObject when it exists and skips the rest. getProperty, getPropertyInfo and
 * getPropertyCount agree on five indices, 0 to 4.
 */
package com.FensaLio.WebServices.Zodiac;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class RetornoProfissional implements org.ksoap2.serialization.KvmSerializable
{
    public Profissional profissional;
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
public RetornoProfissional () {
}
public RetornoProfissional (SoapObject paramObj) {
        // A null reply is tolerated: nothing is read, so codigo stays 0 and codigoSpecified false.
        if(paramObj == null)
            return;
        if (paramObj.hasProperty("Profissional"))
        {
            // The nested element goes whole to the Profissional constructor; it must be a
            // SoapObject or this cast throws.
            SoapObject j0=(SoapObject) paramObj.getProperty("Profissional");
            profissional = new Profissional(j0);
        }
        if (paramObj.hasProperty("Codigo"))
        {
            java.lang.Object obj = paramObj.getProperty("Codigo");
            // Text such as "-3" parses to -3; empty or non-numeric text throws
            // NumberFormatException, which escapes the constructor.
            if (obj!= null && obj.getClass().equals(SoapPrimitive.class))
                codigo = Integer.parseInt(((SoapPrimitive) obj).toString());
            else if (obj!= null && obj instanceof Number)
                codigo = (int)((Integer) obj);
        }
        if (paramObj.hasProperty("CodigoSpecified"))
        {
            java.lang.Object obj = paramObj.getProperty("CodigoSpecified");
            // Only text equal to "true", case ignored, sets the flag; absent or other text leaves
            // it false.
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
/**
 * Primitive fields come back boxed, codigo as Integer and codigoSpecified as Boolean; other
 * indices give null.
 */
@Override
public java.lang.Object getProperty(int propertyIndex) {
        if(propertyIndex==0)
        {
            return profissional;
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
 * Stores nothing; values reach the fields through the SoapObject constructor or direct assignment.
 */
@Override
public void setProperty(int arg0, Object arg1) {
    }
@Override
public void getPropertyInfo(int propertyIndex, java.util.Hashtable arg1, org.ksoap2.serialization.PropertyInfo info) {
        if(propertyIndex==0)
        {
            // Index 0 is typed with the Profissional class itself rather than VECTOR_CLASS, since
            // it holds one record, not a list.
            info.type = Profissional.class;
            info.name = "Profissional";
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
