/*
 * Maps one report record between a ksoap2 SoapObject and nineteen public fields, so it can be read
 * from a SOAP response and written back as part of a request. The SoapObject constructor pulls
 * each field out by its element name, while getProperty, getPropertyInfo and getPropertyCount
 * expose the same fields to the ksoap2 serializer through a shared index from 0 to 18. Those three
 * methods must stay in step: index n has to return the field whose name and type getPropertyInfo
 * gives for n, and the count must cover every index.
 */
package com.FensaLio.WebServices.Zodiac;

import java.util.Hashtable;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

/**
 * Implements KvmSerializable, the ksoap2 interface through which a serializer walks an object by
 * numeric property index rather than by field names.
 */
public class Relatorio implements KvmSerializable
{
    
    /* Property */
    public String cabecalho;
    public String caminhoRelatorio;
    /**
     * Each int or date field has a boolean companion ending in Specified that is read and written
     * as its own property; nothing in this class sets or checks one from the other, so callers
     * keep each pair consistent themselves.
     */
    public int codigPrograma;
    public boolean codigProgramaSpecified;
    public String codigoAcesso;
    public int codigoRelatorioReportService;
    public boolean codigoRelatorioReportServiceSpecified;
    /**
     * Both date fields hold the raw text of their element, and no parsing or format check happens
     * in this class.
     */
    public String dataFimVigencia;
    public boolean dataFimVigenciaSpecified;
    public String dataInicioVigencia;
    public boolean dataInicioVigenciaSpecified;
    public String descricao;
    public String imagem;
    public int nivel;
    public boolean nivelSpecified;
    public int ordem;
    public boolean ordemSpecified;
    public String parametro;
    public String textoExibicao;
    /* Default constructor */
    public Relatorio (){
    }
    
    /* Constructor reading the fields from a SOAP object */
    public Relatorio(SoapObject refSoapObject) {
    	// A null SoapObject yields an object with every field at its Java default: null strings, 0
    	// ints and false flags. The same defaults remain for any element the response leaves out,
    	// since each block below runs only when hasProperty finds that name.
    	if(refSoapObject == null)
    		return;
    	if(refSoapObject.hasProperty("Cabecalho"))
    	{
	// getProperty can return null even when the name exists; both branches below test for null, so
	// a null element leaves the field untouched.
	Object obj = refSoapObject.getProperty("Cabecalho");
            // The test compares the exact runtime class, so only a plain SoapPrimitive takes this
            // branch; for string fields its text form is stored as is.
            if (obj != null && obj.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive primitive =(SoapPrimitive) obj;
                cabecalho = primitive.toString();
            }
            else if (obj!= null && obj instanceof String){
                cabecalho = (String)obj;
            }
	}
    	if(refSoapObject.hasProperty("CaminhoRelatorio"))
    	{
	Object obj = refSoapObject.getProperty("CaminhoRelatorio");
            if (obj != null && obj.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive primitive =(SoapPrimitive) obj;
                caminhoRelatorio = primitive.toString();
            }
            else if (obj!= null && obj instanceof String){
                caminhoRelatorio = (String)obj;
            }
	}
    	if(refSoapObject.hasProperty("CodigPrograma"))
    	{
	Object obj = refSoapObject.getProperty("CodigPrograma");
            if (obj != null && obj.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive primitive =(SoapPrimitive) obj;
                // Integer.parseInt turns text "42" into 42, but text that is not a plain decimal
                // int, such as an empty element or "12.0", throws NumberFormatException and that
                // exception escapes the constructor.
                codigPrograma = Integer.parseInt(primitive.toString());
            }
            else if (obj!= null && obj instanceof Number){
                // Reached only when the element already arrived as a Java number rather than as a
                // SoapPrimitive.
                codigPrograma = (Integer)obj;
            }
	}
    	if(refSoapObject.hasProperty("CodigProgramaSpecified"))
    	{
	Object obj = refSoapObject.getProperty("CodigProgramaSpecified");
            if (obj != null && obj.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive primitive =(SoapPrimitive) obj;
                // Boolean.parseBoolean gives true only for the text "true" in any letter case, so
                // "TRUE" gives true while "1", "yes" or an empty element give false, and it never
                // throws.
                codigProgramaSpecified = Boolean.parseBoolean(primitive.toString());
            }
            else if (obj!= null && obj instanceof Boolean){
                codigProgramaSpecified = (Boolean)obj;
            }
	}
    	if(refSoapObject.hasProperty("CodigoAcesso"))
    	{
	Object obj = refSoapObject.getProperty("CodigoAcesso");
            if (obj != null && obj.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive primitive =(SoapPrimitive) obj;
                codigoAcesso = primitive.toString();
            }
            else if (obj!= null && obj instanceof String){
                codigoAcesso = (String)obj;
            }
	}
    	if(refSoapObject.hasProperty("CodigoRelatorioReportService"))
    	{
	Object obj = refSoapObject.getProperty("CodigoRelatorioReportService");
            if (obj != null && obj.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive primitive =(SoapPrimitive) obj;
                // Same parsing as for CodigPrograma: text "-7" gives -7, and digits beyond the int
                // range throw NumberFormatException.
                codigoRelatorioReportService = Integer.parseInt(primitive.toString());
            }
            else if (obj!= null && obj instanceof Number){
                codigoRelatorioReportService = (Integer)obj;
            }
	}
    	if(refSoapObject.hasProperty("CodigoRelatorioReportServiceSpecified"))
    	{
	Object obj = refSoapObject.getProperty("CodigoRelatorioReportServiceSpecified");
            if (obj != null && obj.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive primitive =(SoapPrimitive) obj;
                codigoRelatorioReportServiceSpecified = Boolean.parseBoolean(primitive.toString());
            }
            else if (obj!= null && obj instanceof Boolean){
                codigoRelatorioReportServiceSpecified = (Boolean)obj;
            }
	}
    	if(refSoapObject.hasProperty("DataFimVigencia"))
    	{
	Object obj = refSoapObject.getProperty("DataFimVigencia");
            if (obj != null && obj.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive primitive =(SoapPrimitive) obj;
                dataFimVigencia = primitive.toString();
            }
            else if (obj!= null && obj instanceof String){
                dataFimVigencia = (String)obj;
            }
	}
    	if(refSoapObject.hasProperty("DataFimVigenciaSpecified"))
    	{
	Object obj = refSoapObject.getProperty("DataFimVigenciaSpecified");
            if (obj != null && obj.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive primitive =(SoapPrimitive) obj;
                dataFimVigenciaSpecified = Boolean.parseBoolean(primitive.toString());
            }
            else if (obj!= null && obj instanceof Boolean){
                dataFimVigenciaSpecified = (Boolean)obj;
            }
	}
    	if(refSoapObject.hasProperty("DataInicioVigencia"))
    	{
	Object obj = refSoapObject.getProperty("DataInicioVigencia");
            if (obj != null && obj.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive primitive =(SoapPrimitive) obj;
                dataInicioVigencia = primitive.toString();
            }
            else if (obj!= null && obj instanceof String){
                dataInicioVigencia = (String)obj;
            }
	}
    	if(refSoapObject.hasProperty("DataInicioVigenciaSpecified"))
    	{
	Object obj = refSoapObject.getProperty("DataInicioVigenciaSpecified");
            if (obj != null && obj.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive primitive =(SoapPrimitive) obj;
                dataInicioVigenciaSpecified = Boolean.parseBoolean(primitive.toString());
            }
            else if (obj!= null && obj instanceof Boolean){
                dataInicioVigenciaSpecified = (Boolean)obj;
            }
	}
    	if(refSoapObject.hasProperty("Descricao"))
    	{
	Object obj = refSoapObject.getProperty("Descricao");
            if (obj != null && obj.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive primitive =(SoapPrimitive) obj;
                descricao = primitive.toString();
            }
            else if (obj!= null && obj instanceof String){
                descricao = (String)obj;
            }
	}
    	if(refSoapObject.hasProperty("Imagem"))
    	{
	Object obj = refSoapObject.getProperty("Imagem");
            if (obj != null && obj.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive primitive =(SoapPrimitive) obj;
                imagem = primitive.toString();
            }
            else if (obj!= null && obj instanceof String){
                imagem = (String)obj;
            }
	}
    	if(refSoapObject.hasProperty("Nivel"))
    	{
	Object obj = refSoapObject.getProperty("Nivel");
            if (obj != null && obj.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive primitive =(SoapPrimitive) obj;
                // Example: an element Nivel with text "3" sets nivel to 3, and getProperty(13)
                // later hands it back boxed as Integer 3, matching the INTEGER_CLASS type that
                // getPropertyInfo gives for index 13.
                nivel = Integer.parseInt(primitive.toString());
            }
            else if (obj!= null && obj instanceof Number){
                nivel = (Integer)obj;
            }
	}
    	if(refSoapObject.hasProperty("NivelSpecified"))
    	{
	Object obj = refSoapObject.getProperty("NivelSpecified");
            if (obj != null && obj.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive primitive =(SoapPrimitive) obj;
                nivelSpecified = Boolean.parseBoolean(primitive.toString());
            }
            else if (obj!= null && obj instanceof Boolean){
                nivelSpecified = (Boolean)obj;
            }
	}
    	if(refSoapObject.hasProperty("Ordem"))
    	{
	Object obj = refSoapObject.getProperty("Ordem");
            if (obj != null && obj.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive primitive =(SoapPrimitive) obj;
                ordem = Integer.parseInt(primitive.toString());
            }
            else if (obj!= null && obj instanceof Number){
                ordem = (Integer)obj;
            }
	}
    	if(refSoapObject.hasProperty("OrdemSpecified"))
    	{
	Object obj = refSoapObject.getProperty("OrdemSpecified");
            if (obj != null && obj.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive primitive =(SoapPrimitive) obj;
                ordemSpecified = Boolean.parseBoolean(primitive.toString());
            }
            else if (obj!= null && obj instanceof Boolean){
                ordemSpecified = (Boolean)obj;
            }
	}
    	if(refSoapObject.hasProperty("Parametro"))
    	{
	Object obj = refSoapObject.getProperty("Parametro");
            if (obj != null && obj.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive primitive =(SoapPrimitive) obj;
                parametro = primitive.toString();
            }
            else if (obj!= null && obj instanceof String){
                parametro = (String)obj;
            }
	}
    	// Last element read; the order of these blocks does not change the result, since each
    	// block writes only its own field.
    	if(refSoapObject.hasProperty("TextoExibicao"))
    	{
	Object obj = refSoapObject.getProperty("TextoExibicao");
            if (obj != null && obj.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive primitive =(SoapPrimitive) obj;
                textoExibicao = primitive.toString();
            }
            else if (obj!= null && obj instanceof String){
                textoExibicao = (String)obj;
            }
	}
    }
    
    /**
     * Returns the field for a serializer index, boxing ints and booleans; when ksoap2 writes the
     * object it walks these indices in order, so the index order decides where each element
     * appears.
     */
    @Override
    public Object getProperty(int propertyIndex) {
        
        // Example: index 2 returns codigPrograma as an Integer and index 3 its Specified flag as a
        // Boolean, in line with INTEGER_CLASS and BOOLEAN_CLASS at the same indices in
        // getPropertyInfo.
        if(propertyIndex==0)
        {
            return cabecalho;
        }
        if(propertyIndex==1)
        {
            return caminhoRelatorio;
        }
        if(propertyIndex==2)
        {
            return codigPrograma;
        }
        if(propertyIndex==3)
        {
            return codigProgramaSpecified;
        }
        if(propertyIndex==4)
        {
            return codigoAcesso;
        }
        if(propertyIndex==5)
        {
            return codigoRelatorioReportService;
        }
        if(propertyIndex==6)
        {
            return codigoRelatorioReportServiceSpecified;
        }
        if(propertyIndex==7)
        {
            return dataFimVigencia;
        }
        if(propertyIndex==8)
        {
            return dataFimVigenciaSpecified;
        }
        if(propertyIndex==9)
        {
            return dataInicioVigencia;
        }
        if(propertyIndex==10)
        {
            return dataInicioVigenciaSpecified;
        }
        if(propertyIndex==11)
        {
            return descricao;
        }
        if(propertyIndex==12)
        {
            return imagem;
        }
        if(propertyIndex==13)
        {
            return nivel;
        }
        if(propertyIndex==14)
        {
            return nivelSpecified;
        }
        if(propertyIndex==15)
        {
            return ordem;
        }
        if(propertyIndex==16)
        {
            return ordemSpecified;
        }
        if(propertyIndex==17)
        {
            return parametro;
        }
        if(propertyIndex==18)
        {
            return textoExibicao;
        }
        // Any index outside 0 to 18, negatives included, yields null instead of throwing.
        return null;
    }
    
    /**
     * Must equal the number of indices handled by getProperty and getPropertyInfo; ksoap2 visits
     * indices from 0 up to this count minus one, so a field added to only one of the methods is
     * either skipped or read as null.
     */
    @Override
    public int getPropertyCount() {
        return 19;
    }
    
    /**
     * Does nothing with the index or value, so fields here change only through the SoapObject
     * constructor or direct assignment.
     */
    @Override
    public void setProperty(int propertyIndex, Object value) {
    }
    
    /**
     * Fills in the element name and ksoap2 type for one index; the names are the same ones the
     * constructor looks up, so a record written with this metadata can be read back by the
     * constructor into the same fields.
     */
    @Override
    public void getPropertyInfo(int propertyIndex, Hashtable properties, PropertyInfo info) {
        // Each block tests its own index with no else, so at most one matches, and an index
        // outside 0 to 18 leaves info as the caller passed it.
        if(propertyIndex==0)
        {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "Cabecalho";
        }
        if(propertyIndex==1)
        {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "CaminhoRelatorio";
        }
        if(propertyIndex==2)
        {
            info.type = PropertyInfo.INTEGER_CLASS;
            info.name = "CodigPrograma";
        }
        if(propertyIndex==3)
        {
            info.type = PropertyInfo.BOOLEAN_CLASS;
            info.name = "CodigProgramaSpecified";
        }
        if(propertyIndex==4)
        {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "CodigoAcesso";
        }
        if(propertyIndex==5)
        {
            info.type = PropertyInfo.INTEGER_CLASS;
            info.name = "CodigoRelatorioReportService";
        }
        if(propertyIndex==6)
        {
            info.type = PropertyInfo.BOOLEAN_CLASS;
            info.name = "CodigoRelatorioReportServiceSpecified";
        }
        if(propertyIndex==7)
        {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "DataFimVigencia";
        }
        if(propertyIndex==8)
        {
            info.type = PropertyInfo.BOOLEAN_CLASS;
            info.name = "DataFimVigenciaSpecified";
        }
        if(propertyIndex==9)
        {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "DataInicioVigencia";
        }
        if(propertyIndex==10)
        {
            info.type = PropertyInfo.BOOLEAN_CLASS;
            info.name = "DataInicioVigenciaSpecified";
        }
        if(propertyIndex==11)
        {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "Descricao";
        }
        if(propertyIndex==12)
        {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "Imagem";
        }
        if(propertyIndex==13)
        {
            info.type = PropertyInfo.INTEGER_CLASS;
            info.name = "Nivel";
        }
        if(propertyIndex==14)
        {
            info.type = PropertyInfo.BOOLEAN_CLASS;
            info.name = "NivelSpecified";
        }
        if(propertyIndex==15)
        {
            info.type = PropertyInfo.INTEGER_CLASS;
            info.name = "Ordem";
        }
        if(propertyIndex==16)
        {
            info.type = PropertyInfo.BOOLEAN_CLASS;
            info.name = "OrdemSpecified";
        }
        if(propertyIndex==17)
        {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "Parametro";
        }
        // Index 18 is the highest one handled, which is why getPropertyCount returns 19.
        if(propertyIndex==18)
        {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "TextoExibicao";
        }
    }
    
    /**
     * Always returns null, and setInnerText below discards its argument, so no text content is
     * carried besides the nineteen properties.
     */
    public String getInnerText()
    {
        return null;
    }
        
    public void setInnerText(String s)
    {
    }
}
