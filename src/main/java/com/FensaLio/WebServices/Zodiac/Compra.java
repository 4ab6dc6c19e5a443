/*
 * Holds one Compra record of five fields, including a nested ListaProdutos list, read from a
 * ksoap2 SoapObject and exposed for ksoap2 serialization through KvmSerializable. Scalar fields
 * are parsed from SoapPrimitive text or taken as values that already have the Java type, while
 * ListaProdutos is handed to VectorProduto. The index order 0 to 4 (CodigoAutorizacao, its
 * Specified flag, DataCompra, ListaProdutos, Loja) must match across getProperty and
 * getPropertyInfo, and getPropertyCount returns 5.
 */
package com.FensaLio.WebServices.Zodiac;

import java.util.Hashtable;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class Compra implements KvmSerializable 
{
    public int codigoAutorizacao;
    
    public boolean codigoAutorizacaoSpecified;
    
    public String dataCompra;
    
    /**
     * Stays null unless the response carries ListaProdutos.
     */
    public VectorProduto listaProdutos;
    
    public String loja;
    
    public Compra() {}
    
    public Compra(SoapObject soapObject)
    {
        // With no SoapObject, every field keeps its default: 0, false or null.
        if (soapObject == null)
            return;
        if (soapObject.hasProperty("CodigoAutorizacao"))
        {
            java.lang.Object obj = soapObject.getProperty("CodigoAutorizacao");
            if (obj != null && obj.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive j =(SoapPrimitive) obj;
                // Text "1234" becomes 1234. Non-numeric text throws NumberFormatException and
                // leaves the later fields unread.
                codigoAutorizacao = Integer.parseInt(j.toString());
            }
            else if (obj!= null && obj instanceof Number){
                codigoAutorizacao = (Integer) obj;
            }
        }
        if (soapObject.hasProperty("CodigoAutorizacaoSpecified"))
        {
            java.lang.Object obj = soapObject.getProperty("CodigoAutorizacaoSpecified");
            if (obj != null && obj.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive j =(SoapPrimitive) obj;
                // Only "true", in any letter case, yields true.
                codigoAutorizacaoSpecified = Boolean.parseBoolean(j.toString());
            }
            else if (obj!= null && obj instanceof Boolean){
                codigoAutorizacaoSpecified = (Boolean) obj;
            }
        }
        if (soapObject.hasProperty("DataCompra"))
        {
            java.lang.Object obj = soapObject.getProperty("DataCompra");
            if (obj != null && obj.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive j =(SoapPrimitive) obj;
                // The value stays as the received text; nothing here parses it or checks its
                // format.
                dataCompra = j.toString();
            }
            else if (obj!= null && obj instanceof String){
                dataCompra = (String) obj;
            }
        }
        if (soapObject.hasProperty("ListaProdutos"))
        {
            // The nested value is cast to SoapObject and given to the VectorProduto constructor; a
            // value of any other type throws ClassCastException.
            SoapObject j = (SoapObject) soapObject.getProperty("ListaProdutos");
            listaProdutos = new VectorProduto(j);
        }
        if (soapObject.hasProperty("Loja"))
        {
            java.lang.Object obj = soapObject.getProperty("Loja");
            if (obj != null && obj.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive j =(SoapPrimitive) obj;
                loja = j.toString();
            }
            else if (obj!= null && obj instanceof String){
                loja = (String) obj;
            }
        }
    }
    
    /**
     * Index 3 returns the listaProdutos reference held in the field, and indices outside 0 to 4
     * return null.
     */
    @Override
    public java.lang.Object getProperty(int propertyIndex)
    {
        switch(propertyIndex)
        {
        case 0:
            return codigoAutorizacao;
        case 1:
            return codigoAutorizacaoSpecified;
        case 2:
            return dataCompra;
        case 3:
            return listaProdutos;
        case 4:
            return loja;
        }
        return null;
    }
    
    @Override
    public int getPropertyCount()
    {
        return 5;
    }
    
    @Override
    public void getPropertyInfo(int index, Hashtable properties, PropertyInfo info)
    {
        switch(index)
        {
        case 0:
            info.type = PropertyInfo.INTEGER_CLASS;
            info.name = "CodigoAutorizacao";
            break;
        case 1:
            info.type = PropertyInfo.BOOLEAN_CLASS;
            info.name = "CodigoAutorizacaoSpecified";
            break;
        case 2:
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "DataCompra";
            break;
        // Only the nested list uses VECTOR_CLASS; the other four fields are declared as INTEGER,
        // BOOLEAN or STRING.
        case 3:
            info.type = PropertyInfo.VECTOR_CLASS;
            info.name = "ListaProdutos";
            break;
        case 4:
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "Loja";
            break;
        // Indices outside 0 to 4 leave info unchanged.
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
