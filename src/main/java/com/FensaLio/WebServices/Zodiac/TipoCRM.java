/*
 * Maps one SOAP element made of a description, an integer id, an id-present flag, a sigla and a
 * status to and from ksoap2. The SoapObject constructor fills each field from the child with the
 * matching name and leaves absent children at null, 0 or false. For writing, ksoap2 asks
 * getPropertyCount for the number of slots and then, for each index, gets the value from
 * getProperty and the name and type from getPropertyInfo, so these three must agree.
 */
package com.FensaLio.WebServices.Zodiac;

import java.util.Hashtable;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class TipoCRM implements KvmSerializable { 

    public String descricao;

    public int id;

    public boolean idSpecified;

    public String sigla;

    public String status;

    public TipoCRM()
    {
    }

    /**
     * A null argument returns an empty object. Each child is read only when hasProperty finds its
     * name, so a partial element leaves the missing fields at their defaults.
     */
    public TipoCRM(SoapObject soapObject)
    {
        if (soapObject == null)
            return;
        if (soapObject.hasProperty("Descricao"))
        {
            Object obj = soapObject.getProperty("Descricao");
            // SoapPrimitive is matched by exact class and its text is used. A value that is
            // already a String is cast, and any other type leaves descricao null.
            if (obj != null && obj.getClass().equals(SoapPrimitive.class))
            {
                SoapPrimitive primitive =(SoapPrimitive) obj;
                descricao = primitive.toString();
            }
            else if (obj!= null && obj instanceof String){
                descricao = (String)obj; }
        }
        if (soapObject.hasProperty("Id"))
        {
            Object obj = soapObject.getProperty("Id");
            // Text "15" in a SoapPrimitive parses to id 15. Non-numeric or empty text makes
            // parseInt throw NumberFormatException out of the constructor.
            if (obj != null && obj.getClass().equals(SoapPrimitive.class))
            {
                SoapPrimitive primitive =(SoapPrimitive) obj;
                id = Integer.parseInt(primitive.toString());
            }
            else if (obj!= null && obj instanceof Number){
                id = (Integer)obj; }
        }
        if (soapObject.hasProperty("IdSpecified"))
        {
            Object obj = soapObject.getProperty("IdSpecified");
            // Only "true", in any letter case, gives true, so text such as "True" sets the flag
            // and "0" does not.
            if (obj != null && obj.getClass().equals(SoapPrimitive.class))
            {
                SoapPrimitive primitive =(SoapPrimitive) obj;
                idSpecified = Boolean.parseBoolean(primitive.toString());
            }
            else if (obj!= null && obj instanceof Boolean){
                idSpecified = (Boolean)obj; }
        }
        if (soapObject.hasProperty("Sigla"))
        {
            Object obj = soapObject.getProperty("Sigla");
            if (obj != null && obj.getClass().equals(SoapPrimitive.class))
            {
                SoapPrimitive primitive =(SoapPrimitive) obj;
                sigla = primitive.toString();
            }
            else if (obj!= null && obj instanceof String){
                sigla = (String)obj; }
        }
        if (soapObject.hasProperty("Status"))
        {
            Object obj = soapObject.getProperty("Status");
            if (obj != null && obj.getClass().equals(SoapPrimitive.class))
            {
                SoapPrimitive primitive =(SoapPrimitive) obj;
                status = primitive.toString();
            }
            else if (obj!= null && obj instanceof String){
                status = (String)obj; }
        }
    }

    public String getInnerText() {
        return null;
    }

    @Override
    public Object getProperty(int index) {
        // The slot order here is Descricao, Id, IdSpecified, Sigla, Status, which matches
        // getPropertyInfo. id and idSpecified are returned boxed, and any other index returns
        // null.
        switch(index){
            case 0:
                return descricao;
            case 1:
                return id;
            case 2:
                return idSpecified;
            case 3:
                return sigla;
            case 4:
                return status;
        }
        return null;
    }

    /**
     * This count must stay equal to the five cases in getProperty and getPropertyInfo.
     */
    @Override
    public int getPropertyCount() {
        return 5;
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
                info.type = PropertyInfo.INTEGER_CLASS;
                info.name = "Id";
                break;
            case 2:
                info.type = PropertyInfo.BOOLEAN_CLASS;
                info.name = "IdSpecified";
                break;
            case 3:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "Sigla";
                break;
            case 4:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "Status";
                break;
            // An index with no case leaves info as it was passed in.
            default:break;
        }
    }

    public void setInnerText(String s)
    {
    }

    /**
     * Values passed in are ignored, so only the constructor or direct field assignment sets this
     * object.
     */
    @Override
    public void setProperty(int index, Object value) {    
    }

}
