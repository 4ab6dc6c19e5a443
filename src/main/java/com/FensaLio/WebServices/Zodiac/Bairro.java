/*
 * Holds one Codigo, CodigoSpecified and Descricao record, filled from a ksoap2 SoapObject by the
 * constructor and exposed to ksoap2 serialization through the KvmSerializable index methods.
 * getProperty and getPropertyInfo share one index order, 0 to 2, and getPropertyCount bounds it,
 * so a new field needs the same index in all three.
 */
package com.FensaLio.WebServices.Zodiac;

import java.util.Hashtable;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class Bairro implements KvmSerializable 
{
    public int codigo;
    
    public boolean codigoSpecified;
    
    public String descricao;
    
    public Bairro() {}
    
    /**
     * A null SoapObject, a missing property or a null value leaves that field at its default of 0,
     * false or null. A SoapPrimitive is parsed from its text; any other value is used only when it
     * already has the Java type.
     */
    public Bairro(SoapObject soapObject)
    {
        if (soapObject == null)
            return;
        if (soapObject.hasProperty("Codigo"))
        {
            java.lang.Object obj = soapObject.getProperty("Codigo");
            if (obj != null && obj.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive j =(SoapPrimitive) obj;
                // Text such as "12.0" or "abc" makes Integer.parseInt throw NumberFormatException.
                codigo = Integer.parseInt(j.toString());
            }
            else if (obj!= null && obj instanceof Number){
                codigo = (Integer) obj;
            }
        }
        if (soapObject.hasProperty("CodigoSpecified"))
        {
            java.lang.Object obj = soapObject.getProperty("CodigoSpecified");
            if (obj != null && obj.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive j =(SoapPrimitive) obj;
                // Boolean.parseBoolean gives true only for "true" in any letter case, so "1"
                // becomes false.
                codigoSpecified = Boolean.parseBoolean(j.toString());
            }
            else if (obj!= null && obj instanceof Boolean){
                codigoSpecified = (Boolean) obj;
            }
        }
        if (soapObject.hasProperty("Descricao"))
        {
            java.lang.Object obj = soapObject.getProperty("Descricao");
            if (obj != null && obj.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive j =(SoapPrimitive) obj;
                descricao = j.toString();
            }
            else if (obj!= null && obj instanceof String){
                descricao = (String) obj;
            }
        }
    }
    
    /**
     * Index 0 returns codigo boxed as an Integer, and an index outside 0 to 2 returns null.
     */
    @Override
    public java.lang.Object getProperty(int propertyIndex)
    {
        switch(propertyIndex)
        {
        case 0:
            return codigo;
        case 1:
            return codigoSpecified;
        case 2:
            return descricao;
        }
        return null;
    }
    
    @Override
    public int getPropertyCount()
    {
        return 3;
    }
    
    /**
     * An index outside 0 to 2 leaves info unchanged.
     */
    @Override
    public void getPropertyInfo(int index, Hashtable properties, PropertyInfo info)
    {
        switch(index)
        {
        case 0:
            info.type = PropertyInfo.INTEGER_CLASS;
            info.name = "Codigo";
            break;
        case 1:
            info.type = PropertyInfo.BOOLEAN_CLASS;
            info.name = "CodigoSpecified";
            break;
        case 2:
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "Descricao";
            break;
        default:break;
        }
    }
    
    @Override
    public void setProperty(int index, java.lang.Object value)
    {
    }
    
    public String getInnerText()
    {
        return null;
    }
	
    public void setInnerText(String s)
    {
    }

}
