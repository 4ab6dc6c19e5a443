/*
 * Holds one SOAP reply that carries a VectorProdutoTransacao list, a numeric code with its flag, a
 * message and a status, and exposes them to ksoap2 through the KvmSerializable index calls. The
 * SoapObject constructor copies each named property it finds and leaves any absent one at null, 0
 * or false. getProperty and getPropertyInfo share one index order from 0 to 4, and
 * getPropertyCount returns five to match, so adding or moving a field means editing all three
 * together.
 */
package com.FensaLio.WebServices.Zodiac;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class RetornoProdutoTransacao implements org.ksoap2.serialization.KvmSerializable
{
    public VectorProdutoTransacao produtos;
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
public RetornoProdutoTransacao () {
}
/**
 * Each property is read only when hasProperty finds it, so a reply that omits one leaves that
 * field at its default instead of failing.
 */
public RetornoProdutoTransacao (SoapObject paramObj) {
        if(paramObj == null)
            return;
        if (paramObj.hasProperty("Produtos"))
        {
            // The cast assumes the element arrived as a structure; a primitive value here throws
            // ClassCastException.
            SoapObject j0=(SoapObject) paramObj.getProperty("Produtos");
            produtos = new VectorProdutoTransacao(j0);
        }
        if (paramObj.hasProperty("Codigo"))
        {
            java.lang.Object obj = paramObj.getProperty("Codigo");
            // A SoapPrimitive carries text, so "42" parses to 42, while non-numeric text makes
            // parseInt throw NumberFormatException out of the constructor.
            if (obj!= null && obj.getClass().equals(SoapPrimitive.class))
                codigo = Integer.parseInt(((SoapPrimitive) obj).toString());
            else if (obj!= null && obj instanceof Number)
                codigo = (int)((Integer) obj);
        }
        if (paramObj.hasProperty("CodigoSpecified"))
        {
            java.lang.Object obj = paramObj.getProperty("CodigoSpecified");
            // parseBoolean gives true only for "true" in any letter case, so "1" or "yes" yields
            // false.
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
        // codigo and codigoSpecified come back autoboxed; an index outside 0..4 yields null.
        if(propertyIndex==0)
        {
            return produtos;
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
 * Stores nothing; within this class only the SoapObject constructor assigns the fields.
 */
@Override
public void setProperty(int arg0, Object arg1) {
    }
@Override
public void getPropertyInfo(int propertyIndex, java.util.Hashtable arg1, org.ksoap2.serialization.PropertyInfo info) {
        // An index outside 0..4 leaves info exactly as passed in.
        if(propertyIndex==0)
        {
            info.type = PropertyInfo.VECTOR_CLASS;
            info.name = "Produtos";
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
