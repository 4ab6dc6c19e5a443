/*
 * Wraps one SOAP reply that carries a second message text, a VectorMedicamento list, a numeric
 * code with its flag, a message and a status, and hands them to ksoap2 through the KvmSerializable
 * index calls. The SoapObject constructor fills each field only from a property present under the
 * matching name; missing ones keep null, 0 or false. Indices 0 to 5 mean the same field in
 * getProperty and getPropertyInfo, and getPropertyCount reports six, so the three must change
 * together.
 */
package com.FensaLio.WebServices.Zodiac;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class RetornoProdutos implements org.ksoap2.serialization.KvmSerializable
{
    public String mensagem1;
public VectorMedicamento produtos;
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
public RetornoProdutos () {
}
public RetornoProdutos (SoapObject paramObj) {
        if(paramObj == null)
            return;
        // String properties accept either a SoapPrimitive, read through toString, or a plain
        // String; any other value type leaves the field null.
        if (paramObj.hasProperty("Mensagem1"))
        {
            java.lang.Object obj = paramObj.getProperty("Mensagem1");
            if (obj!= null && obj.getClass().equals(SoapPrimitive.class))
                mensagem1 = ((SoapPrimitive) obj).toString();
            else if (obj!= null && obj instanceof String)
                mensagem1 = (String) obj;
        }
        if (paramObj.hasProperty("Produtos"))
        {
            // The element is handed whole to the VectorMedicamento constructor; a value that is
            // not a SoapObject fails this cast with ClassCastException.
            SoapObject j0=(SoapObject) paramObj.getProperty("Produtos");
            produtos = new VectorMedicamento(j0);
        }
        if (paramObj.hasProperty("Codigo"))
        {
            java.lang.Object obj = paramObj.getProperty("Codigo");
            // Worked case: text "7" sets codigo to 7, while "7a" throws NumberFormatException, so
            // the new expression completes without an object.
            if (obj!= null && obj.getClass().equals(SoapPrimitive.class))
                codigo = Integer.parseInt(((SoapPrimitive) obj).toString());
            else if (obj!= null && obj instanceof Number)
                codigo = (int)((Integer) obj);
        }
        if (paramObj.hasProperty("CodigoSpecified"))
        {
            java.lang.Object obj = paramObj.getProperty("CodigoSpecified");
            // Boolean.parseBoolean treats only "true", ignoring case, as true; "TRUE" gives true
            // and "1" gives false.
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
        // Mensagem1 sits first, which puts Produtos at 1 and the code at 2; indices past 5 return
        // null.
        if(propertyIndex==0)
        {
            return mensagem1;
        }
        if(propertyIndex==1)
        {
            return produtos;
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
@Override
public void setProperty(int arg0, Object arg1) {
    }
@Override
public void getPropertyInfo(int propertyIndex, java.util.Hashtable arg1, org.ksoap2.serialization.PropertyInfo info) {
        // Indices outside 0..5 leave info untouched, with neither type nor name set.
        if(propertyIndex==0)
        {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "Mensagem1";
        }
        else if(propertyIndex==1)
        {
            info.type = PropertyInfo.VECTOR_CLASS;
            info.name = "Produtos";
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
