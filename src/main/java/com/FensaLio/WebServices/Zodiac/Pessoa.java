/*
 * Converts one record between a ksoap2 SoapObject and public fields, in both directions. Reading
 * goes through the SoapObject constructor, which looks up each child element by name and converts
 * its text to the field's Java type. Writing runs the other way: ksoap2 asks getPropertyCount for
 * the number of fields, then getPropertyInfo for each element's name and type and getProperty for
 * its value, all by the same index from 0 to 13. Those three methods must stay aligned, so a new
 * field needs a case in each, a raised count and a branch in the constructor. Each int field
 * travels with a boolean ...Specified partner sent as an element of its own.
 */
package com.FensaLio.WebServices.Zodiac;

import java.util.Hashtable;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class Pessoa implements KvmSerializable{
    /**
     * The default 0 also remains when the Ativo element is absent, so ativo on its own cannot tell
     * a sent 0 from a missing one.
     */
    public int ativo;

    public boolean ativoSpecified;

    public int cps;

    public boolean cpsSpecified;

    /**
     * Stays null unless the response holds a ListaEnderecos element, so callers must check it
     * before use.
     */
    public VectorEndereco listaEnderecos;

    public int motivo;

    public boolean motivoSpecified;

    public String nome;

    public String obs;

    public String origem;

    public int codigoAnterior;

    public boolean codigoAnteriorSpecified;

    public int flagSistema;

    public boolean flagSistemaSpecified;

    public Pessoa()
    {
    }

    /**
     * A null argument returns at once and leaves every field at its Java default of 0, false or
     * null. Each element is checked with hasProperty before it is read, so an element missing from
     * the response also leaves its field at the default instead of failing.
     */
    public Pessoa(SoapObject soapObject)
    {
        if (soapObject == null)
            return;
        if (soapObject.hasProperty("Ativo"))
        {
            Object property = soapObject.getProperty("Ativo");
            // Leaf values usually arrive as SoapPrimitive, whose toString gives the element text.
            // The exact class check lets only that class, not a subclass, take this branch.
            // Integer.parseInt turns the text "1" into 1, while empty or non-numeric text throws
            // NumberFormatException and ends the whole constructor.
            if (property!=null && property.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive primitive =(SoapPrimitive)property;
                ativo = Integer.parseInt(primitive.toString());
            }
            else if (property!= null && property instanceof Number){
                ativo = (int)property;
            }

        }
        if (soapObject.hasProperty("AtivoSpecified"))
        {
            Object property = soapObject.getProperty("AtivoSpecified");
            if (property!=null && property.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive primitive =(SoapPrimitive)property;
                // Boolean.parseBoolean never throws: only the text "true", in any letter case,
                // gives true, so "1", "yes" or empty text all leave ativoSpecified false.
                ativoSpecified = Boolean.parseBoolean(primitive.toString());
            }
            else if (property!= null && property instanceof Boolean){
                ativoSpecified = (Boolean)property;
            }

        }
        if (soapObject.hasProperty("Cps"))
        {
            Object property = soapObject.getProperty("Cps");
            if (property!=null && property.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive primitive =(SoapPrimitive)property;
                cps = Integer.parseInt(primitive.toString());
            }
            else if (property!= null && property instanceof Number){
                cps = (int)property;
            }

        }
        if (soapObject.hasProperty("CpsSpecified"))
        {
            Object property = soapObject.getProperty("CpsSpecified");
            if (property!=null && property.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive primitive =(SoapPrimitive)property;
                cpsSpecified = Boolean.parseBoolean(primitive.toString());
            }
            else if (property!= null && property instanceof Boolean){
                cpsSpecified = (Boolean)property;
            }

        }
        // The element is cast to SoapObject, so it must arrive as a structured element rather than
        // a SoapPrimitive. Reading its children is left to the VectorEndereco constructor.
        if (soapObject.hasProperty("ListaEnderecos"))
        {
            SoapObject property = (SoapObject)soapObject.getProperty("ListaEnderecos");
            listaEnderecos = new VectorEndereco(property);

        }
        if (soapObject.hasProperty("Motivo"))
        {
            Object property = soapObject.getProperty("Motivo");
            if (property!=null && property.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive primitive =(SoapPrimitive)property;
                motivo = Integer.parseInt(primitive.toString());
            }
            else if (property!= null && property instanceof Number){
                motivo = (int)property;
            }

        }
        if (soapObject.hasProperty("MotivoSpecified"))
        {
            Object property = soapObject.getProperty("MotivoSpecified");
            if (property!=null && property.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive primitive =(SoapPrimitive)property;
                motivoSpecified = Boolean.parseBoolean(primitive.toString());
            }
            else if (property!= null && property instanceof Boolean){
                motivoSpecified = (Boolean)property;
            }

        }
        // String fields take the element text as it is, with no trimming or parsing.
        if (soapObject.hasProperty("Nome"))
        {
            Object property = soapObject.getProperty("Nome");
            if (property!=null && property.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive primitive =(SoapPrimitive)property;
                nome = primitive.toString();
            }
            else if (property!= null && property instanceof String){
                nome = (String)property;
            }

        }
        if (soapObject.hasProperty("Obs"))
        {
            Object property = soapObject.getProperty("Obs");
            if (property!=null && property.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive primitive =(SoapPrimitive)property;
                obs = primitive.toString();
            }
            else if (property!= null && property instanceof String){
                obs = (String)property;
            }

        }
        if (soapObject.hasProperty("Origem"))
        {
            Object property = soapObject.getProperty("Origem");
            if (property!=null && property.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive primitive =(SoapPrimitive)property;
                origem = primitive.toString();
            }
            else if (property!= null && property instanceof String){
                origem = (String)property;
            }

        }

        // From here on the element names start with a lowercase letter, unlike the earlier ones.
        // Each lookup uses its name exactly as written, and getPropertyInfo reports the same
        // spelling when writing, so the two must be changed together.
        if (soapObject.hasProperty("codigoAnterior"))
        {
            Object property = soapObject.getProperty("codigoAnterior");
            if (property!=null && property.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive primitive =(SoapPrimitive)property;
                codigoAnterior = Integer.parseInt(primitive.toString());
            }
            else if (property!= null && property instanceof Number){
                codigoAnterior = (int)property;
            }

        }
        if (soapObject.hasProperty("codigoAnteriorSpecified"))
        {
            Object property = soapObject.getProperty("codigoAnteriorSpecified");
            if (property!=null && property.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive primitive =(SoapPrimitive)property;
                codigoAnteriorSpecified = Boolean.parseBoolean(primitive.toString());
            }
            else if (property!= null && property instanceof Boolean){
                codigoAnteriorSpecified = (Boolean)property;
            }

        }
        if (soapObject.hasProperty("flagSistema"))
        {
            Object property = soapObject.getProperty("flagSistema");
            if (property!=null && property.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive primitive =(SoapPrimitive)property;
                flagSistema = Integer.parseInt(primitive.toString());
            }
            else if (property!= null && property instanceof Number){
                flagSistema = (int)property;
            }

        }
        if (soapObject.hasProperty("flagSistemaSpecified"))
        {
            Object property = soapObject.getProperty("flagSistemaSpecified");
            if (property!=null && property.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive primitive =(SoapPrimitive)property;
                flagSistemaSpecified = Boolean.parseBoolean(primitive.toString());
            }
            else if (property!= null && property instanceof Boolean){
                flagSistemaSpecified = (Boolean)property;
            }

        }

    }

    /**
     * Supplies the value for one index during serialization, with ints and booleans returned
     * boxed. Index 4 returns the listaEnderecos reference itself, which is null when no list was
     * read or set.
     */
    @Override
    public Object getProperty(int index)
    {
        switch(index){
            case 0:
                return ativo;
            case 1:
                return ativoSpecified;
            case 2:
                return cps;
            case 3:
                return cpsSpecified;
            case 4:
                return listaEnderecos;
            case 5:
                return motivo;
            case 6:
                return motivoSpecified;
            case 7:
                return nome;
            case 8:
                return obs;
            case 9:
                return origem;
            case 10:
                return codigoAnterior;
            case 11:
                return codigoAnteriorSpecified;
            case 12:
                return flagSistema;
            case 13:
                return flagSistemaSpecified;
        }
        // Any index outside 0 to 13 falls through to null.
        return null;
    }

    @Override
    public int getPropertyCount()
    {
        // Must equal the number of cases in getProperty and getPropertyInfo. A smaller value would
        // silently drop the last fields; for example, 12 would leave out flagSistema and
        // flagSistemaSpecified.
        return 14;
    }

    /**
     * Gives the serializer the element name and Java type for an index; for example, index 0
     * writes element "Ativo" as an integer, with its value taken from getProperty(0). An index
     * outside 0 to 13 leaves info untouched.
     */
    @Override
    public void getPropertyInfo(int index, Hashtable properties, PropertyInfo info)
    {
        switch(index){
            case 0:
                info.type = PropertyInfo.INTEGER_CLASS;
                info.name = "Ativo";
                break;
            case 1:
                info.type = PropertyInfo.BOOLEAN_CLASS;
                info.name = "AtivoSpecified";
                break;
            case 2:
                info.type = PropertyInfo.INTEGER_CLASS;
                info.name = "Cps";
                break;
            case 3:
                info.type = PropertyInfo.BOOLEAN_CLASS;
                info.name = "CpsSpecified";
                break;
            // Only this entry uses VECTOR_CLASS, and it pairs with the VectorEndereco held in
            // listaEnderecos.
            case 4:
                info.type = PropertyInfo.VECTOR_CLASS;
                info.name = "ListaEnderecos";
                break;
            case 5:
                info.type = PropertyInfo.INTEGER_CLASS;
                info.name = "Motivo";
                break;
            case 6:
                info.type = PropertyInfo.BOOLEAN_CLASS;
                info.name = "MotivoSpecified";
                break;
            case 7:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "Nome";
                break;
            case 8:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "Obs";
                break;
            case 9:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "Origem";
                break;
            case 10:
                info.type = PropertyInfo.INTEGER_CLASS;
                info.name = "codigoAnterior";
                break;
            case 11:
                info.type = PropertyInfo.BOOLEAN_CLASS;
                info.name = "codigoAnteriorSpecified";
                break;
            case 12:
                info.type = PropertyInfo.INTEGER_CLASS;
                info.name = "flagSistema";
                break;
            case 13:
                info.type = PropertyInfo.BOOLEAN_CLASS;
                info.name = "flagSistemaSpecified";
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
