/*
 * Holds one CompraTransacao record of twenty-one fields read from a ksoap2 SoapObject, and exposes
 * them to ksoap2 serialization through the KvmSerializable index methods. The constructor walks
 * the properties in alphabetical wire-name order, parsing each SoapPrimitive from its text or
 * taking a value that already has the Java type. Each int and double field, as well as
 * dataInclusao and dtCompra, has a separate Specified flag that is read on its own. getProperty
 * and getPropertyInfo number the fields 0 to 20 in the same order and getPropertyCount returns 21,
 * so adding or moving a field means editing all three at one index.
 */
package com.FensaLio.WebServices.Zodiac;

import java.util.Hashtable;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class CompraTransacao implements KvmSerializable 
{
    /**
     * Read from the Autorizacao property as an int; it stays 0 when that property is absent.
     */
    public int autorizacao;
    
    /**
     * Read from AutorizacaoSpecified independently; the constructor never sets it from whether
     * Autorizacao was present.
     */
    public boolean autorizacaoSpecified;
    
    /**
     * The CNPJ value as received text, never parsed as a number.
     */
    public String cNPJ;
    
    /**
     * Separate from autorizacao and filled only from the CodAutorizacao property, at index 3.
     */
    public int codAutorizacao;
    
    public boolean codAutorizacaoSpecified;
    
    /**
     * CodigoVenda is kept as a string, so any leading zeros or letters stay as sent.
     */
    public String codigoVenda;
    
    /**
     * Kept as the raw string from the response, and nothing here parses it as a date, yet it
     * carries a Specified flag like the numeric fields.
     */
    public String dataInclusao;
    
    public boolean dataInclusaoSpecified;
    
    public String descricaoOrigem;
    
    /**
     * A raw string like dataInclusao, paired with dtCompraSpecified at index 10.
     */
    public String dtCompra;
    
    public boolean dtCompraSpecified;
    
    /**
     * Especial is text, not a flag; the code never interprets it.
     */
    public String especial;
    
    public String loja;
    
    /**
     * An integer read from Origem. descricaoOrigem holds separate text and is not derived from it.
     */
    public int origem;
    
    public boolean origemSpecified;
    
    /**
     * Held as an int, not a boolean, and parsed with Integer.parseInt.
     */
    public int permiteExclusao;
    
    public boolean permiteExclusaoSpecified;
    
    /**
     * A string with no Specified flag, unlike dtCompra and dataInclusao.
     */
    public String proximaCompra;
    
    /**
     * Status as received text; no set of allowed values is checked.
     */
    public String status;
    
    /**
     * The only double field. A SoapPrimitive is read with Double.parseDouble, so "12.50" gives
     * 12.5 while "12,50" throws NumberFormatException.
     */
    public double valorCompra;
    
    /**
     * Read from ValorCompraSpecified on its own, independent of whether ValorCompra arrived.
     */
    public boolean valorCompraSpecified;
    
    public CompraTransacao() {}
    
    /**
     * Reads each property only when it is present and non-null, in the same order as the indices;
     * a missing or null property leaves its field at 0, 0.0, false or null. The first bad value
     * throws out of the constructor, so a NumberFormatException in one field leaves every later
     * field unread.
     */
    public CompraTransacao(SoapObject soapObject)
    {
        // A null argument yields an object with every field at its default.
        if (soapObject == null)
            return;
        if (soapObject.hasProperty("Autorizacao"))
        {
            java.lang.Object obj = soapObject.getProperty("Autorizacao");
            if (obj != null && obj.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive j =(SoapPrimitive) obj;
                // Text "42" becomes 42, while text such as "4.2" throws NumberFormatException.
                autorizacao = Integer.parseInt(j.toString());
            }
            else if (obj!= null && obj instanceof Number){
                // A value that is already a Number is unboxed as an Integer, not converted.
                autorizacao = (Integer) obj;
            }
        }
        if (soapObject.hasProperty("AutorizacaoSpecified"))
        {
            java.lang.Object obj = soapObject.getProperty("AutorizacaoSpecified");
            if (obj != null && obj.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive j =(SoapPrimitive) obj;
                // parseBoolean gives true only for "true", ignoring case, so "1" gives false.
                autorizacaoSpecified = Boolean.parseBoolean(j.toString());
            }
            else if (obj!= null && obj instanceof Boolean){
                autorizacaoSpecified = (Boolean) obj;
            }
        }
        if (soapObject.hasProperty("CNPJ"))
        {
            java.lang.Object obj = soapObject.getProperty("CNPJ");
            if (obj != null && obj.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive j =(SoapPrimitive) obj;
                cNPJ = j.toString();
            }
            else if (obj!= null && obj instanceof String){
                // A plain String is kept as it is, without going through SoapPrimitive.
                cNPJ = (String) obj;
            }
        }
        if (soapObject.hasProperty("CodAutorizacao"))
        {
            java.lang.Object obj = soapObject.getProperty("CodAutorizacao");
            if (obj != null && obj.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive j =(SoapPrimitive) obj;
                // CodAutorizacao is parsed the same way as Autorizacao, but into its own field.
                codAutorizacao = Integer.parseInt(j.toString());
            }
            else if (obj!= null && obj instanceof Number){
                codAutorizacao = (Integer) obj;
            }
        }
        if (soapObject.hasProperty("CodAutorizacaoSpecified"))
        {
            java.lang.Object obj = soapObject.getProperty("CodAutorizacaoSpecified");
            if (obj != null && obj.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive j =(SoapPrimitive) obj;
                codAutorizacaoSpecified = Boolean.parseBoolean(j.toString());
            }
            else if (obj!= null && obj instanceof Boolean){
                codAutorizacaoSpecified = (Boolean) obj;
            }
        }
        if (soapObject.hasProperty("CodigoVenda"))
        {
            java.lang.Object obj = soapObject.getProperty("CodigoVenda");
            if (obj != null && obj.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive j =(SoapPrimitive) obj;
                codigoVenda = j.toString();
            }
            else if (obj!= null && obj instanceof String){
                codigoVenda = (String) obj;
            }
        }
        if (soapObject.hasProperty("DataInclusao"))
        {
            java.lang.Object obj = soapObject.getProperty("DataInclusao");
            if (obj != null && obj.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive j =(SoapPrimitive) obj;
                // The DataInclusao text is stored unchanged, whatever its format.
                dataInclusao = j.toString();
            }
            else if (obj!= null && obj instanceof String){
                dataInclusao = (String) obj;
            }
        }
        if (soapObject.hasProperty("DataInclusaoSpecified"))
        {
            java.lang.Object obj = soapObject.getProperty("DataInclusaoSpecified");
            if (obj != null && obj.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive j =(SoapPrimitive) obj;
                // DataInclusaoSpecified becomes true only for "true" text or a Boolean true.
                dataInclusaoSpecified = Boolean.parseBoolean(j.toString());
            }
            else if (obj!= null && obj instanceof Boolean){
                dataInclusaoSpecified = (Boolean) obj;
            }
        }
        if (soapObject.hasProperty("DescricaoOrigem"))
        {
            java.lang.Object obj = soapObject.getProperty("DescricaoOrigem");
            if (obj != null && obj.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive j =(SoapPrimitive) obj;
                descricaoOrigem = j.toString();
            }
            else if (obj!= null && obj instanceof String){
                // The DescricaoOrigem text is stored as it is; it is not looked up from origem.
                descricaoOrigem = (String) obj;
            }
        }
        if (soapObject.hasProperty("DtCompra"))
        {
            java.lang.Object obj = soapObject.getProperty("DtCompra");
            if (obj != null && obj.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive j =(SoapPrimitive) obj;
                // Stored as the received text, like DataInclusao.
                dtCompra = j.toString();
            }
            else if (obj!= null && obj instanceof String){
                dtCompra = (String) obj;
            }
        }
        if (soapObject.hasProperty("DtCompraSpecified"))
        {
            java.lang.Object obj = soapObject.getProperty("DtCompraSpecified");
            if (obj != null && obj.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive j =(SoapPrimitive) obj;
                dtCompraSpecified = Boolean.parseBoolean(j.toString());
            }
            else if (obj!= null && obj instanceof Boolean){
                dtCompraSpecified = (Boolean) obj;
            }
        }
        if (soapObject.hasProperty("Especial"))
        {
            java.lang.Object obj = soapObject.getProperty("Especial");
            if (obj != null && obj.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive j =(SoapPrimitive) obj;
                especial = j.toString();
            }
            else if (obj!= null && obj instanceof String){
                especial = (String) obj;
            }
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
        if (soapObject.hasProperty("Origem"))
        {
            java.lang.Object obj = soapObject.getProperty("Origem");
            if (obj != null && obj.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive j =(SoapPrimitive) obj;
                // Origem follows the Autorizacao pattern: parseInt on text, and Integer unboxing
                // otherwise.
                origem = Integer.parseInt(j.toString());
            }
            else if (obj!= null && obj instanceof Number){
                origem = (Integer) obj;
            }
        }
        if (soapObject.hasProperty("OrigemSpecified"))
        {
            java.lang.Object obj = soapObject.getProperty("OrigemSpecified");
            if (obj != null && obj.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive j =(SoapPrimitive) obj;
                origemSpecified = Boolean.parseBoolean(j.toString());
            }
            else if (obj!= null && obj instanceof Boolean){
                origemSpecified = (Boolean) obj;
            }
        }
        if (soapObject.hasProperty("PermiteExclusao"))
        {
            java.lang.Object obj = soapObject.getProperty("PermiteExclusao");
            if (obj != null && obj.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive j =(SoapPrimitive) obj;
                // A SoapPrimitive "1" gives 1 and "0" gives 0. Text such as "true" throws
                // NumberFormatException because the field is an int.
                permiteExclusao = Integer.parseInt(j.toString());
            }
            else if (obj!= null && obj instanceof Number){
                permiteExclusao = (Integer) obj;
            }
        }
        if (soapObject.hasProperty("PermiteExclusaoSpecified"))
        {
            java.lang.Object obj = soapObject.getProperty("PermiteExclusaoSpecified");
            if (obj != null && obj.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive j =(SoapPrimitive) obj;
                permiteExclusaoSpecified = Boolean.parseBoolean(j.toString());
            }
            else if (obj!= null && obj instanceof Boolean){
                permiteExclusaoSpecified = (Boolean) obj;
            }
        }
        if (soapObject.hasProperty("ProximaCompra"))
        {
            java.lang.Object obj = soapObject.getProperty("ProximaCompra");
            if (obj != null && obj.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive j =(SoapPrimitive) obj;
                // ProximaCompra is stored as the received text.
                proximaCompra = j.toString();
            }
            else if (obj!= null && obj instanceof String){
                proximaCompra = (String) obj;
            }
        }
        if (soapObject.hasProperty("Status"))
        {
            java.lang.Object obj = soapObject.getProperty("Status");
            if (obj != null && obj.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive j =(SoapPrimitive) obj;
                status = j.toString();
            }
            else if (obj!= null && obj instanceof String){
                status = (String) obj;
            }
        }
        if (soapObject.hasProperty("ValorCompra"))
        {
            java.lang.Object obj = soapObject.getProperty("ValorCompra");
            if (obj != null && obj.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive j =(SoapPrimitive) obj;
                // Text "99.9" parses to 99.9. Double.parseDouble also accepts forms like "1e3",
                // giving 1000.0.
                valorCompra = Double.parseDouble(j.toString());
            }
            else if (obj!= null && obj instanceof Number){
                // A Number that is already a Double is unboxed directly.
                valorCompra = (Double) obj;
            }
        }
        if (soapObject.hasProperty("ValorCompraSpecified"))
        {
            java.lang.Object obj = soapObject.getProperty("ValorCompraSpecified");
            if (obj != null && obj.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive j =(SoapPrimitive) obj;
                // The same boolean rule as the other flags: anything but "true", in any letter
                // case, gives false.
                valorCompraSpecified = Boolean.parseBoolean(j.toString());
            }
            else if (obj!= null && obj instanceof Boolean){
                valorCompraSpecified = (Boolean) obj;
            }
        }
    }
    
    /**
     * Each index boxes its field: index 19 returns valorCompra as a Double and index 15 returns
     * permiteExclusao as an Integer. Indices outside 0 to 20 return null, and the order matches
     * the constructor's alphabetical reading order.
     */
    @Override
    public java.lang.Object getProperty(int propertyIndex)
    {
        switch(propertyIndex)
        {
        case 0:
            return autorizacao;
        case 1:
            return autorizacaoSpecified;
        case 2:
            return cNPJ;
        case 3:
            return codAutorizacao;
        case 4:
            return codAutorizacaoSpecified;
        case 5:
            return codigoVenda;
        case 6:
            return dataInclusao;
        case 7:
            return dataInclusaoSpecified;
        case 8:
            return descricaoOrigem;
        case 9:
            return dtCompra;
        case 10:
            return dtCompraSpecified;
        case 11:
            return especial;
        case 12:
            return loja;
        case 13:
            return origem;
        case 14:
            return origemSpecified;
        case 15:
            return permiteExclusao;
        case 16:
            return permiteExclusaoSpecified;
        case 17:
            return proximaCompra;
        case 18:
            return status;
        case 19:
            return valorCompra;
        case 20:
            return valorCompraSpecified;
        }
        return null;
    }
    
    /**
     * Must equal the number of cases in getProperty and getPropertyInfo, here 0 to 20.
     */
    @Override
    public int getPropertyCount()
    {
        return 21;
    }
    
    /**
     * Sets info.name to the wire name and info.type to the ksoap2 type for each index; an index
     * outside 0 to 20 leaves info unchanged.
     */
    @Override
    public void getPropertyInfo(int index, Hashtable properties, PropertyInfo info)
    {
        switch(index)
        {
        // Integer fields use INTEGER_CLASS, flags use BOOLEAN_CLASS, and text or date strings use
        // STRING_CLASS.
        case 0:
            info.type = PropertyInfo.INTEGER_CLASS;
            info.name = "Autorizacao";
            break;
        case 1:
            info.type = PropertyInfo.BOOLEAN_CLASS;
            info.name = "AutorizacaoSpecified";
            break;
        case 2:
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "CNPJ";
            break;
        case 3:
            info.type = PropertyInfo.INTEGER_CLASS;
            info.name = "CodAutorizacao";
            break;
        case 4:
            info.type = PropertyInfo.BOOLEAN_CLASS;
            info.name = "CodAutorizacaoSpecified";
            break;
        case 5:
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "CodigoVenda";
            break;
        case 6:
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "DataInclusao";
            break;
        case 7:
            info.type = PropertyInfo.BOOLEAN_CLASS;
            info.name = "DataInclusaoSpecified";
            break;
        case 8:
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "DescricaoOrigem";
            break;
        case 9:
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "DtCompra";
            break;
        case 10:
            info.type = PropertyInfo.BOOLEAN_CLASS;
            info.name = "DtCompraSpecified";
            break;
        case 11:
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "Especial";
            break;
        case 12:
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "Loja";
            break;
        case 13:
            info.type = PropertyInfo.INTEGER_CLASS;
            info.name = "Origem";
            break;
        case 14:
            info.type = PropertyInfo.BOOLEAN_CLASS;
            info.name = "OrigemSpecified";
            break;
        // PermiteExclusao is declared as an integer on the wire, matching its int field.
        case 15:
            info.type = PropertyInfo.INTEGER_CLASS;
            info.name = "PermiteExclusao";
            break;
        case 16:
            info.type = PropertyInfo.BOOLEAN_CLASS;
            info.name = "PermiteExclusaoSpecified";
            break;
        case 17:
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "ProximaCompra";
            break;
        case 18:
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "Status";
            break;
        case 19:
            // ValorCompra is the only entry typed with Double.class rather than a PropertyInfo
            // constant, since it is the only double field.
            info.type = Double.class;
            info.name = "ValorCompra";
            break;
        // The last index, 20, pairs with getPropertyCount returning 21.
        case 20:
            info.type = PropertyInfo.BOOLEAN_CLASS;
            info.name = "ValorCompraSpecified";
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
