/*
 * Maps a product record between a ksoap2 SoapObject and public fields. The SoapObject constructor
 * reads each element by name and converts it. For serialization, getPropertyCount, getPropertyInfo
 * and getProperty share the index order 0 to 11 and must be edited together. The int fields
 * codigo, codigoAutorizacaoCompra and origem each come with a boolean ...Specified partner sent as
 * a separate element. The price, quantity and amount fields are kept as strings, so their text
 * passes through unparsed in both directions.
 */
package com.FensaLio.WebServices.Zodiac;

import java.util.Hashtable;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class Produto implements KvmSerializable{
    public String apresentacao;

    public int codigo;

    public boolean codigoSpecified;

    public int codigoAutorizacaoCompra;

    public boolean codigoAutorizacaoCompraSpecified;

    public String descricao;

    /**
     * Here origem is an int parsed from the Origem element, while Pessoa keeps a field of the same
     * name as a String; the type follows the element each class reads.
     */
    public int origem;

    public boolean origemSpecified;

    /**
     * Like qtdeVendida, total and valorPago, this field is stored as raw text. No decimal
     * separator or rounding is applied here, so any arithmetic on it needs parsing first.
     */
    public String precoVenda;

    public String qtdeVendida;

    public String total;

    public String valorPago;

    public Produto()
    {
    }

    /**
     * Returns at once on null, leaving all fields at their defaults. Otherwise each element
     * present in the response overwrites its default and each absent one is skipped.
     */
    public Produto(SoapObject soapObject)
    {
        if (soapObject == null)
            return;
        if (soapObject.hasProperty("Apresentacao"))
        {
            Object property = soapObject.getProperty("Apresentacao");
            if (property!=null && property.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive primitive =(SoapPrimitive)property;
                apresentacao = primitive.toString();
            }
            else if (property!= null && property instanceof String){
                apresentacao = (String)property;
            }

        }
        if (soapObject.hasProperty("Codigo"))
        {
            Object property = soapObject.getProperty("Codigo");
            // Text such as "42" becomes 42. A blank or non-numeric Codigo throws
            // NumberFormatException, which ends construction.
            if (property!=null && property.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive primitive =(SoapPrimitive)property;
                codigo = Integer.parseInt(primitive.toString());
            }
            else if (property!= null && property instanceof Number){
                codigo = (int)property;
            }

        }
        if (soapObject.hasProperty("CodigoSpecified"))
        {
            Object property = soapObject.getProperty("CodigoSpecified");
            // Only the text "true", ignoring case, sets codigoSpecified; any other text, including
            // "1", leaves it false.
            if (property!=null && property.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive primitive =(SoapPrimitive)property;
                codigoSpecified = Boolean.parseBoolean(primitive.toString());
            }
            else if (property!= null && property instanceof Boolean){
                codigoSpecified = (Boolean)property;
            }

        }
        if (soapObject.hasProperty("CodigoAutorizacaoCompra"))
        {
            Object property = soapObject.getProperty("CodigoAutorizacaoCompra");
            if (property!=null && property.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive primitive =(SoapPrimitive)property;
                codigoAutorizacaoCompra = Integer.parseInt(primitive.toString());
            }
            else if (property!= null && property instanceof Number){
                codigoAutorizacaoCompra = (int)property;
            }

        }
        if (soapObject.hasProperty("CodigoAutorizacaoCompraSpecified"))
        {
            Object property = soapObject.getProperty("CodigoAutorizacaoCompraSpecified");
            if (property!=null && property.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive primitive =(SoapPrimitive)property;
                codigoAutorizacaoCompraSpecified = Boolean.parseBoolean(primitive.toString());
            }
            else if (property!= null && property instanceof Boolean){
                codigoAutorizacaoCompraSpecified = (Boolean)property;
            }

        }
        if (soapObject.hasProperty("Descricao"))
        {
            Object property = soapObject.getProperty("Descricao");
            if (property!=null && property.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive primitive =(SoapPrimitive)property;
                descricao = primitive.toString();
            }
            else if (property!= null && property instanceof String){
                descricao = (String)property;
            }

        }
        if (soapObject.hasProperty("Origem"))
        {
            Object property = soapObject.getProperty("Origem");
            if (property!=null && property.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive primitive =(SoapPrimitive)property;
                origem = Integer.parseInt(primitive.toString());
            }
            else if (property!= null && property instanceof Number){
                origem = (int)property;
            }

        }
        if (soapObject.hasProperty("OrigemSpecified"))
        {
            Object property = soapObject.getProperty("OrigemSpecified");
            if (property!=null && property.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive primitive =(SoapPrimitive)property;
                origemSpecified = Boolean.parseBoolean(primitive.toString());
            }
            else if (property!= null && property instanceof Boolean){
                origemSpecified  = (Boolean)property;
            }

        }
        if (soapObject.hasProperty("PrecoVenda"))
        {
            Object property = soapObject.getProperty("PrecoVenda");
            // The element text is copied verbatim, so "12,50" stays "12,50" rather than becoming a
            // number.
            if (property!=null && property.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive primitive =(SoapPrimitive)property;
                precoVenda = primitive.toString();
            }
            else if (property!= null && property instanceof String){
                precoVenda = (String)property;
            }

        }
        if (soapObject.hasProperty("QtdeVendida"))
        {
            Object property = soapObject.getProperty("QtdeVendida");
            if (property!=null && property.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive primitive =(SoapPrimitive)property;
                qtdeVendida = primitive.toString();
            }
            else if (property!= null && property instanceof String){
                qtdeVendida = (String)property;
            }

        }
        if (soapObject.hasProperty("Total"))
        {
            Object property = soapObject.getProperty("Total");
            if (property!=null && property.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive primitive =(SoapPrimitive)property;
                total = primitive.toString();
            }
            else if (property!= null && property instanceof String){
                total = (String)property;
            }

        }
        if (soapObject.hasProperty("ValorPago"))
        {
            Object property = soapObject.getProperty("ValorPago");
            if (property!=null && property.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive primitive =(SoapPrimitive)property;
                valorPago = primitive.toString();
            }
            else if (property!= null && property instanceof String){
                valorPago = (String)property;
            }

        }

    }

    @Override
    public Object getProperty(int index)
    {
        // Returns the value for an index during serialization, with ints and booleans boxed.
        // Indexes 8 to 11 return strings that are null when their element was absent from the
        // response.
        switch(index){
            case 0:
                return apresentacao;
            case 1:
                return codigo;
            case 2:
                return codigoSpecified;
            case 3:
                return codigoAutorizacaoCompra;
            case 4:
                return codigoAutorizacaoCompraSpecified;
            case 5:
                return descricao;
            case 6:
                return origem;
            case 7:
                return origemSpecified;
            case 8:
                return precoVenda;
            case 9:
                return qtdeVendida;
            case 10:
                return total;
            case 11:
                return valorPago;
        }
        // An index outside 0 to 11 yields null.
        return null;
    }

    @Override
    public int getPropertyCount()
    {
        // Twelve matches cases 0 to 11 in both switches; a new field needs this value raised by
        // one.
        return 12;
    }

    @Override
    public void getPropertyInfo(int index, Hashtable properties, PropertyInfo info)
    {
        // Index 6, for example, writes element "Origem" as an integer with getProperty(6) as its
        // value. An unknown index leaves info as it was.
        switch(index){
            case 0:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "Apresentacao";
                break;
            case 1:
                info.type = PropertyInfo.INTEGER_CLASS;
                info.name = "Codigo";
                break;
            case 2:
                info.type = PropertyInfo.BOOLEAN_CLASS;
                info.name = "CodigoSpecified";
                break;
            case 3:
                info.type = PropertyInfo.INTEGER_CLASS;
                info.name = "CodigoAutorizacaoCompra";
                break;
            case 4:
                info.type = PropertyInfo.BOOLEAN_CLASS;
                info.name = "CodigoAutorizacaoCompraSpecified";
                break;
            case 5:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "Descricao";
                break;
            case 6:
                info.type = PropertyInfo.INTEGER_CLASS;
                info.name = "Origem";
                break;
            case 7:
                info.type = PropertyInfo.BOOLEAN_CLASS;
                info.name = "OrigemSpecified";
                break;
            case 8:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "PrecoVenda";
                break;
            case 9:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "QtdeVendida";
                break;
            case 10:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "Total";
                break;
            case 11:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "ValorPago";
                break;
        }
    }

    @Override
    public void setProperty(int index, Object value)
    {
    }
    public String getInnerText(){
        return null;
    }
    public void setInnerText(String s){

    }
}
