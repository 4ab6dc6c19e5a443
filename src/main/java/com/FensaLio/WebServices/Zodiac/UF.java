/*
 * Maps one SOAP element with two string children, Descricao and Uf, to and from ksoap2. The
 * constructor copies each child that is present, and getProperty and getPropertyInfo expose the
 * same two slots, in the same order, for serialization.
 */
package com.FensaLio.WebServices.Zodiac;

import java.util.Hashtable;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class UF implements KvmSerializable { 

    public String descricao;

    public String uf;

    public UF()
    {
    }

    /**
     * A null argument or an absent child leaves the field null. A SoapPrimitive value is converted
     * through toString, and a String value is cast directly.
     */
    public UF(SoapObject soapObject)
    {
        if (soapObject == null)
            return;
        if (soapObject.hasProperty("Descricao"))
        {
            Object obj = soapObject.getProperty("Descricao");
            if (obj != null && obj.getClass().equals(SoapPrimitive.class))
            {
                SoapPrimitive primitive =(SoapPrimitive) obj;
                descricao = primitive.toString();
            }
            else if (obj!= null && obj instanceof String){
                descricao = (String)obj; }
        }
        if (soapObject.hasProperty("Uf"))
        {
            Object obj = soapObject.getProperty("Uf");
            if (obj != null && obj.getClass().equals(SoapPrimitive.class))
            {
                SoapPrimitive primitive =(SoapPrimitive) obj;
                uf = primitive.toString();
            }
            else if (obj!= null && obj instanceof String){
                uf = (String)obj; }
        }
    }

    public String getInnerText() {
        return null;
    }

    @Override
    public Object getProperty(int index) {
        // Index 0 is descricao and index 1 is uf, the same order that getPropertyInfo uses. Any
        // other index returns null.
        switch(index){
            case 0:
                return descricao;
            case 1:
                return uf;
        }
        return null;
    }

    /**
     * This count must match the two slots in getProperty and getPropertyInfo.
     */
    @Override
    public int getPropertyCount() {
        return 2;
    }

    @SuppressWarnings("rawtypes")
    @Override
    public void getPropertyInfo(int index, Hashtable properties, PropertyInfo info) 
    {
        switch(index)
        {
            case 0:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "Descricao";
                break;
            case 1:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "Uf";
                break;
            default:break;
        }
    }

    public void setInnerText(String s)
    {
    }

    /**
     * Values passed in are ignored, and the fields are filled only by the SoapObject constructor
     * or by direct assignment.
     */
    @Override
    public void setProperty(int index, Object value) {    
    }

}
