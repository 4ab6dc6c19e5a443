/*
 * Maps one record from a ksoap2 SOAP response onto public fields, and hands the same fields back
 * to the ksoap2 serializer by position. The SoapObject constructor looks up each element by its
 * wire name and copies it in, converting text to int or boolean where the field needs that. An
 * element that is missing, or whose value is of another kind, leaves its field at the Java
 * default. getPropertyCount, getProperty and getPropertyInfo describe the fourteen properties as
 * one fixed index list, so each field must sit at the same index in all three.
 */
package com.FensaLio.WebServices.Zodiac;

import java.util.Hashtable;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

/**
 * Turns off every compiler warning for the class, including the one for the raw Hashtable
 * parameter in getPropertyInfo.
 */
@SuppressWarnings("all")
public class Credenciado  implements KvmSerializable  {
    public String bairro;
    public String cEP;
    public String cidade;
    /**
     * Filled from the CodigoCredenciado element. It stays 0 when that element is absent or holds a
     * value of an unrecognised kind.
     */
    public int codigoCredenciado;
    /**
     * Read from its own CodigoCredenciadoSpecified element, not from whether CodigoCredenciado was
     * present. It stays false unless that element parses as true.
     */
    public boolean codigoCredenciadoSpecified;
    public String email;
    public String endereco;
    public String fax;
    public String latitude;
    public String longitude;
    public String nomeFantasia;
    public String rede;
    public String telefone;
    public String uF;

    /**
     * Leaves every field at its default (null strings, 0, false), so the caller can fill the
     * fields directly.
     */
    public Credenciado()  {
    }

    public Credenciado(SoapObject soapObject) {
        // A null response yields the same empty object as the no-argument constructor instead of
        // throwing.
        if (soapObject == null)
            return;
        if(soapObject.hasProperty("Bairro"))
        {
            Object obj = soapObject.getProperty("Bairro");
            // A text element arrives either as a SoapPrimitive, whose toString gives the element
            // text, or already as a String. The first test needs the exact SoapPrimitive class,
            // not a subclass. Any other value, including null, leaves the field unchanged. The
            // same two-way check repeats for each string field below.
            if (obj!= null && obj.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive j = (SoapPrimitive) obj;
                bairro = j.toString();
            }
            else if (obj!= null && obj instanceof String){
                 bairro = (String)obj;
            }
        }
        if(soapObject.hasProperty("CEP"))
        {
            Object obj = soapObject.getProperty("CEP");
            if (obj!= null && obj.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive j = (SoapPrimitive) obj;
                cEP = j.toString();
            }
            else if (obj!= null && obj instanceof String){
                 cEP = (String)obj;
            }
        }
        if(soapObject.hasProperty("Cidade"))
        {
            Object obj = soapObject.getProperty("Cidade");
            if (obj!= null && obj.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive j = (SoapPrimitive) obj;
                cidade = j.toString();
            }
            else if (obj!= null && obj instanceof String){
                 cidade = (String)obj;
            }
        }
        if(soapObject.hasProperty("CodigoCredenciado"))
        {
            Object obj = soapObject.getProperty("CodigoCredenciado");
            if (obj!= null && obj.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive j = (SoapPrimitive) obj;
                // Integer.parseInt accepts only plain decimal text such as "42" or "-7". Text like
                // "4.2" or "abc" throws NumberFormatException, which leaves the constructor, so no
                // object is produced.
                codigoCredenciado = Integer.parseInt(j.toString());
            }
            else if (obj!= null && obj instanceof Number){
                 // Reached when the response already holds a number object rather than text. The
                 // value is unboxed through an Integer cast.
                 codigoCredenciado = (Integer)obj;
            }
        }
        if(soapObject.hasProperty("CodigoCredenciadoSpecified"))
        {
            Object obj = soapObject.getProperty("CodigoCredenciadoSpecified");
            if (obj!= null && obj.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive j = (SoapPrimitive) obj;
                // Boolean.parseBoolean yields true only for "true" in any letter case. "1", "yes"
                // or anything else gives false, so a value of "1" is read as false.
                codigoCredenciadoSpecified = Boolean.parseBoolean(j.toString());
            }
            else if (obj!= null && obj instanceof Boolean){
                 codigoCredenciadoSpecified = (Boolean)obj;
            }
        }
        if(soapObject.hasProperty("Email"))
        {
            Object obj = soapObject.getProperty("Email");
            if (obj!= null && obj.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive j = (SoapPrimitive) obj;
                email = j.toString();
            }
            else if (obj!= null && obj instanceof String){
                 email = (String)obj;
            }
        }
        if(soapObject.hasProperty("Endereco"))
        {
            Object obj = soapObject.getProperty("Endereco");
            if (obj!= null && obj.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive j = (SoapPrimitive) obj;
                endereco = j.toString();
            }
            else if (obj!= null && obj instanceof String){
                 endereco = (String)obj;
            }
        }
        if(soapObject.hasProperty("Fax"))
        {
            Object obj = soapObject.getProperty("Fax");
            if (obj!= null && obj.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive j = (SoapPrimitive) obj;
                fax = j.toString();
            }
            else if (obj!= null && obj instanceof String){
                 fax = (String)obj;
            }
        }
        if(soapObject.hasProperty("Latitude"))
        {
            Object obj = soapObject.getProperty("Latitude");
            if (obj!= null && obj.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive j = (SoapPrimitive) obj;
                latitude = j.toString();
            }
            else if (obj!= null && obj instanceof String){
                 latitude = (String)obj;
            }
        }
        if(soapObject.hasProperty("Longitude"))
        {
            Object obj = soapObject.getProperty("Longitude");
            if (obj!= null && obj.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive j = (SoapPrimitive) obj;
                longitude = j.toString();
            }
            else if (obj!= null && obj instanceof String){
                 longitude = (String)obj;
            }
        }
        if(soapObject.hasProperty("NomeFantasia"))
        {
            Object obj = soapObject.getProperty("NomeFantasia");
            if (obj!= null && obj.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive j = (SoapPrimitive) obj;
                nomeFantasia = j.toString();
            }
            else if (obj!= null && obj instanceof String){
                 nomeFantasia = (String)obj;
            }
        }
        if(soapObject.hasProperty("Rede"))
        {
            Object obj = soapObject.getProperty("Rede");
            if (obj!= null && obj.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive j = (SoapPrimitive) obj;
                rede = j.toString();
            }
            else if (obj!= null && obj instanceof String){
                 rede = (String)obj;
            }
        }
        if(soapObject.hasProperty("Telefone"))
        {
            Object obj = soapObject.getProperty("Telefone");
            if (obj!= null && obj.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive j = (SoapPrimitive) obj;
                telefone = j.toString();
            }
            else if (obj!= null && obj instanceof String){
                 telefone = (String)obj;
            }
        }
        if(soapObject.hasProperty("UF"))
        {
            Object obj = soapObject.getProperty("UF");
            if (obj!= null && obj.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive j = (SoapPrimitive) obj;
                uF = j.toString();
            }
            else if (obj!= null && obj instanceof String){
                 uF = (String)obj;
            }
        }
    }

    @Override
    public Object getProperty(int propertyIndex) {
        switch(propertyIndex){
            case 0:
            {
                return bairro;
            }
            case 1:
            {
                return cEP;
            }
            case 2:
            {
                return cidade;
            }
            case 3:
            {
                return codigoCredenciado;
            }
            case 4:
            {
                return codigoCredenciadoSpecified;
            }
            case 5:
            {
                return email;
            }
            case 6:
            {
                return endereco;
            }
            case 7:
            {
                return fax;
            }
            case 8:
            {
                return latitude;
            }
            case 9:
            {
                return longitude;
            }
            case 10:
            {
                return nomeFantasia;
            }
            case 11:
            {
                return rede;
            }
            case 12:
            {
                return telefone;
            }
            case 13:
            {
                return uF;
            }
            }
        return null;
    }

    @Override
    public int getPropertyCount() {
        // ksoap2 walks indexes 0 up to this count minus one when it serializes. The count must
        // therefore equal the number of cases in getProperty and getPropertyInfo, which is 14
        // here.
        return 14;
    }

    @Override
    public void getPropertyInfo(int propertyIndex, Hashtable properties, PropertyInfo propertyInfo) {
        switch(propertyIndex){
        case 0:
        {
            propertyInfo.type = PropertyInfo.STRING_CLASS;
            propertyInfo.name =  "Bairro";
            break;
        }
        case 1:
        {
            propertyInfo.type = PropertyInfo.STRING_CLASS;
            propertyInfo.name =  "CEP";
            break;
        }
        case 2:
        {
            propertyInfo.type = PropertyInfo.STRING_CLASS;
            propertyInfo.name =  "Cidade";
            break;
        }
        case 3:
        {
            // Declared as an integer so the boxed int returned by getProperty at index 3 is
            // written as a number, matching the integer parse in the constructor.
            propertyInfo.type = PropertyInfo.INTEGER_CLASS;
            propertyInfo.name =  "CodigoCredenciado";
            break;
        }
        case 4:
        {
            propertyInfo.type = PropertyInfo.BOOLEAN_CLASS;
            propertyInfo.name =  "CodigoCredenciadoSpecified";
            break;
        }
        case 5:
        {
            propertyInfo.type = PropertyInfo.STRING_CLASS;
            propertyInfo.name =  "Email";
            break;
        }
        case 6:
        {
            propertyInfo.type = PropertyInfo.STRING_CLASS;
            propertyInfo.name =  "Endereco";
            break;
        }
        case 7:
        {
            propertyInfo.type = PropertyInfo.STRING_CLASS;
            propertyInfo.name =  "Fax";
            break;
        }
        case 8:
        {
            propertyInfo.type = PropertyInfo.STRING_CLASS;
            propertyInfo.name =  "Latitude";
            break;
        }
        case 9:
        {
            propertyInfo.type = PropertyInfo.STRING_CLASS;
            propertyInfo.name =  "Longitude";
            break;
        }
        case 10:
        {
            propertyInfo.type = PropertyInfo.STRING_CLASS;
            propertyInfo.name =  "NomeFantasia";
            break;
        }
        case 11:
        {
            propertyInfo.type = PropertyInfo.STRING_CLASS;
            propertyInfo.name =  "Rede";
            break;
        }
        case 12:
        {
            propertyInfo.type = PropertyInfo.STRING_CLASS;
            propertyInfo.name =  "Telefone";
            break;
        }
        case 13:
        {
            propertyInfo.type = PropertyInfo.STRING_CLASS;
            propertyInfo.name =  "UF";
            break;
        }
        }
    }

    @Override
    public void setProperty(int index, Object value) {
    }

    public String getInnerText() {
        return null;
    }

    public void setInnerText(String s) {
    }
}
