/*
 * Lays out the C168 lease-contract registration form as a PDF by feeding values from an Info
 * object into drawParag and drawField, which come from PdfRoot, from the top of the form downward.
 * The order is the header, the designated lessor's identity and address, and then one block for
 * each contract. Each contract block holds every additional lessor, every tenant, the share held,
 * the initial contract and, depending on two flags, a modification or termination section. Layout
 * state in the base class is shared across all these calls: defFontS, defX and defY are changed
 * between calls, and each drawParag returns a y that the following labels and boxes are placed
 * against. newPage calls separate the parts, and any Throwable raised along the way is turned into
 * an error string instead of a finished document.
 */
package c168;

import dec.Info;

import pdf.Pdf;
import pdf.PdfRoot;

/**
 * Only createPdf and getZipOption are defined here; all drawing, paging and finishing come from
 * PdfRoot.
 */
public class Pdf_v2 extends PdfRoot implements Pdf {       
   /**
    * Returns either a message from createDoc, an error text built in the catch, or whatever
    * finalizeDoc yields once every section has been drawn.
    */
   public String createPdf(Info info, String pdfFile, String xmlFile, String attFile) {
      // Must run before createDoc, since the three file names are handed to the base class here
      // and not passed to createDoc.
      setParams(pdfFile, xmlFile, attFile);     
      String txt1="",txt2="", txt="";
      try {  
         // A non-null, non-empty result from the first createDoc call stops the method and goes
         // back to the caller unchanged, so no drawing happens in that case.
         txt = createDoc(true); 
         if (txt != null && !txt.equals("")) {
        	 return txt;
         }else {           
         	// Reached only when createDoc returned null or an empty string; defFontS is 12 for the
         	// heading lines and drops to 10 after the title.
         	createDoc(true);  defFontS=12.0f;
         	// ANUL/LUNA
             double y = drawParag ("Anul", new Object []{(double)(490), null});
             // The year box sits 15 below the y returned for its label, while the month box shares
             // the label's y, so the two values are not on the same baseline.
             drawField ("an_r", info._an, new Object []{(double)(485),(double)(y-15), (double)(40), null, 143});
             // The month box is 20 wide starting at x 505, which places it just after the year
             // label at x 490.
             drawField ("luna_r", info._luna, new Object []{(double)(505),(double)(y), (double)(20), null, 1024});                
             // DENUMIRE FORMULAR
             drawParag ("C168", new Object []{(double)(40),(double)(y-30), null, (double)(25), 128, 22d});
             // The y returned for the title becomes the reference for the next field and for the
             // rectification label below it.
             y = drawParag ("CERERE DE INREGISTRARE A CONTRACTELOR DE LOCATIUNE", new Object []{(double)(120),(double)(y-40), null, null, 128});
             // From here on, text uses defFontS 10 until the method ends, because no later line
             // changes it.
             defFontS=10f;
             // The code text is built from the version, so a version of "2" gives "C168_2".
             drawField("universalCode","C168_"+info._version,new Object[] {40d,y,100d});
             // CERERE REC.
             y = drawParag ("Cerere Rectificativa", new Object []{(double)(400), null, null, null, 256});    
             // Any rectification value other than exactly "0" prints an X, and a null value
             // throws, which the catch turns into the error string.
             drawField ("d_rec", info._rec.equals("0")?" ":"X", new Object []{(double)(370),(double)(y), (double)(15), null, 47});                             
             // x and y are passed as null, so this field takes the base class's default position;
             // defY is then lowered by 10 to open a gap before the lessor section.
             drawField ("totalPlata_A", info._sumaControl, new Object []{null, null, (double)(20), (double)(0), 1024}); defY-=(10);               
             // DATE DESPRE LOCATOR 
             defX=40f;       
             // Both section headings pass only a width of 500 and a flag; their y comes from the
             // running layout, and the second heading's return value replaces y.
             y = drawParag ("DATE DESPRE LOCATOR", new Object []{null, null, (double)(500), null, 2176});             
             y = drawParag ("A. DATE DE INDENTIFICARE A LOCATORULUI", new Object []{null, null, (double)(500), null, 2176});                          

             // An empty argument array leaves the position fully to the base class; the returned y
             // anchors the name box 20 below it and the tax-code column at x 420 on the same line.
             y = drawParag ("Denumire/ Nume si prenume", new Object []{});
             drawField ("den_L", info.getValue("den_L"),
            		 new Object [] {40d, y-20, (double)(370), new Double(1*defH), 31});
          	 drawParag ("CNP/NIF/CIF", new Object []{(double)(420), y, (double)(120), null, 32});                        
             // The designated lessor's tax code comes from the _cif member rather than getValue,
             // and it is reused below to decide whether the tax-office line appears.
             drawField ("cif", info._cif,
            		 new Object [] {(double)(420),(double)(y-20), (double)(120),new Double(1*defH), 47});                                    
            // Spacing gap before the fiscal-domicile row; defY is used by drawParag calls that
            // pass a null y.
            defY-=(10);            
            // DOMICILIUL FISCAL (Rom./strainatate)
            y = drawParag ("Domiciliul fiscal:", new Object []{(double)(250), null, (double)(75), null, 290});                          
            defY-=5;
            // Two 5-unit drops in defY around this label place the in-country label and its box
            // slightly below the domicile heading.
            y = drawParag ("in Rom\u00e2nia", new Object []{(double)(65), null});               
            // RS_L selects which box gets the X: "1" marks the in-country box, "2" marks the
            // abroad box drawn below, and any other value leaves both blank.
            drawField ("RS_L", info.getValue("RS_L").equals("1")?"X":" ", new Object [] {(double)(40),(double)(y),(double)(15), null, 47});            
            defY-=5;
            drawParag ("in Str\u0103in\u0103tate", new Object []{(double)(165), y});
            // The abroad box reuses the y of the in-country label, so both choices sit on one
            // line, at x 40 and x 140.
            drawField ("RS_L2", info.getValue("RS_L").equals("2")?"X":" ", new Object [] {(double)(140),(double)(y),(double)(15), null, 47});                                     
            // JUDET/LOCALITATE/STRADA
            y = drawParag ("Judet", new Object []{(double)(40), null, (double)(90),null});
            // The county box shows the text returned by Judet.cautaJudete for the stored code, not
            // the code itself.
            drawField ("judet_L",Judet.cautaJudete(info.getValue("judet_L")),
            		new Object []{(double)(40), y-15, (double)(140),null, 31});                        
            // Locality label and box share the county row, starting at x 200 with a width of 250.
            drawParag ("Localitate", new Object []{(double)(200),y,(double)(250),null});
            drawField ("localit_L", info.getValue("localit_L"),
            new Object []{(double)(200),y-15, (double)(250),null, 31});   
            // Street and number form the next row; each value sits 15 below the y returned for its
            // label.
            y = drawParag ("Strada", new Object []{(double)(40), null,(double)(90),null});
            drawField ("strada_L", info.getValue("strada_L"),
            		new Object []{(double)(40),y-15, (double)(370),null, 31});               
            drawParag ("Nr.", new Object []{(double)(420), y, (double)(110), null});            
            drawField ("nr_L", info.getValue("nr_L"),
             new Object []{(double)(420),(double)(y-15), (double)(110),null, 47});                                               
             // ADRESA
            y = drawParag ("(cod) Judet/ Localitate / Strada",new Object []{(double)(40),null,(double)(150),null});  y-=(10);
            // After the label, y was lowered by 10, so this box sits 25 below the label and spans
            // two line heights. The text joins each code in parentheses with its name, so codes 1,
            // 2, 3 with locality A, street B and address "bl. 4" give "(1)<county text>,   (2)A,
            // (3)B,   bl. 4".
            drawField ("adresa_L","("+info.getValue("judet_L")+")"+ Judet.cautaJudete(info.getValue("judet_L"))+",   "+ 
            		"("+info.getValue("cod_localit_L")+")"+info.getValue("localit_L")+",   "+ 
            		"("+info.getValue("cod_strada_L")+")"+info.getValue("strada_L")+",   "+info._adresa,
            		new Object []{(double)(40),(double)(y-15),(double)(490),new Double(2*defH), 31});  
            // Postal code, phone and e-mail share one row at x 40, 110 and 200, all aligned on the
            // y returned for this label.
            y = drawParag ("Cod postal",new Object []{(double)(40),null,(double)(60),null});
            drawField ("codp_L", info.getValue("codp_L"), 
            new Object []{(double)(40),(double)(y-15), (double)(60),null, 31});                                               
            drawParag ("Telefon", new Object []{(double)(110), y,(double)(80),null});
            // Phone and e-mail take the Info members _telefon and _mail directly instead of going
            // through getValue.
            drawField ("telefon_L", info._telefon, 
            new Object []{(double)(110),(double)(y-15), (double)(80),null, 31});                                              
            drawParag ("E-mail", new Object []{(double)(200), y,(double)(200),null});
            drawField ("email_L", info._mail,
            new Object []{(double)(200),(double)(y-15), (double)(330),null, 31});                                              
           	// ORGAN FISCAL
            y-=35;
            // The tax-office line is drawn only for a 13-character tax code starting with "9". An
            // empty _cif makes substring throw, and the catch then returns the error string.
            if (info._cif.toString().substring(0,1).equals("9") && info._cif.toString().length()==13) {	            	
            	drawParag ("Organ fiscal competent (se completeaza doar pt. NIF-uri, in functie de judet)",new Object []{(double)(40),y,(double)(150),null});
            	// The office box passes a null y and follows the running layout; its text is the
            	// result of OrganFiscal.cautaOrganeFiscale for the stored value.
            	drawField ("ufisc_L", OrganFiscal.cautaOrganeFiscale(info.getValue("ufisc_L")), new Object []{(double)(40), null, (double)(500),null, 31});
            }
            
            // BLOC B si C
              for (int i=0; i<info.getArrayLength("ID_contract");i++) {
                  // The enclosing loop runs once per ID_contract entry, i. Both flags are read up
                  // front because they decide the page reservation here, the check boxes, and
                  // which closing section is drawn for this contract.
                  String bifa_modif=info.getValue("bifa_modif",i);  String bifa_incet=info.getValue("bifa_incet",i); 
                  // When the contract is neither modified nor terminated, newPage gets 238; any
                  // other pair of flags passes 318, because those contracts draw an extra section
                  // at the end.
                  if (bifa_modif.equals("0") && bifa_incet.equals("0")) {
                	  newPage(238);
                  } else {
                	  newPage(318);
                  }            	 
                  // BLOC A - LOCATORI            
                  for (int t=0; t<info.getArrayLength("ID_locator");t++) { defY-=(10); defX=40f;
                     // This loop covers every ID_locator entry, index t, and runs in full inside
                     // each contract, so all additional lessors are drawn again for every contract
                     // under field names suffixed only with t.
                     y = drawParag ("DATE DESPRE LOCATOR", new Object []{null, null, (double)(500), null, 2176});    
                     y = drawParag ("c. DATE DE INDENTIFICARE A LOCATORULUI (ALTUL DECAT LOCATORUL DESEMNAT)", new Object []{null, null, (double)(500), null, 2176});    
                     
                     y = drawParag ("Denumire/ Nume si prenume", new Object []{}); 
                     // Field names get the lessor index appended, so the first lessor's box is
                     // den_P0, and getValue reads the value at index t.
                     drawField ("den_P"+Integer.toString(t), info.getValue("den_P",t),
                    		 new Object [] {40d, y-20, (double)(370), new Double(1*defH), 31});
                  	 drawParag ("CNP/NIF/CIF", new Object []{(double)(420), y, (double)(120), null, 32});                        
                     drawField ("cif_P"+Integer.toString(t), info.getValue("cif_P",t),
                    		 new Object [] {(double)(420),(double)(y-20), (double)(120),new Double(1*defH), 47});                                    
     	  	         // From here the block repeats the designated lessor's layout, with the same x
     	  	         // positions and offsets, but reads the indexed _P keys.
     	  	         defY-=(10);                   
     	  	         // DOMICILIUL FISCAL (Rom./strainatate)
     	  	         y = drawParag ("Domiciliul fiscal:", new Object []{(double)(250), null, (double)(75), null, 290});                          
     	  	         defY-=5;
     	  	         y = drawParag ("in Rom\u00e2nia", new Object []{(double)(65), null});               
     	  	         // RS_P at index t follows the same rule as RS_L: "1" marks the first box, "2"
     	  	         // the second, and anything else leaves both blank.
     	  	         drawField ("RS_P"+Integer.toString(t), info.getValue("RS_P",t).equals("1")?"X":" ", new Object [] {(double)(40),(double)(y),(double)(15), null, 47});            
     	  	         defY-=5;
     	  	         drawParag ("in Str\u0103in\u0103tate", new Object []{(double)(165), y});
     	  	         drawField ("RS_P2"+Integer.toString(t), info.getValue("RS_P",t).equals("2")?"X":" ", new Object [] {(double)(140),(double)(y),(double)(15), null, 47});
     	  	         
        	         y = drawParag ("Judet", new Object []{(double)(40), null, (double)(90),null});
        	         // The county is looked up through Judet.cautaJudete, as for the designated
        	         // lessor.
        	         drawField ("judet_P"+Integer.toString(t),Judet.cautaJudete(info.getValue("judet_P",t)),
        	        	new Object []{(double)(40), y-15, (double)(140),null, 31});                        
        	         drawParag ("Localitate", new Object []{(double)(200),y,(double)(250),null});
        	         drawField ("localit_P"+Integer.toString(t), info.getValue("localit_P",t),  
        	        		 new Object []{(double)(200),y-15, (double)(250),null, 31});   
        	         y = drawParag ("Strada", new Object []{(double)(40), null,(double)(90),null});
        	         drawField ("strada_P"+Integer.toString(t), info.getValue("strada_P",t),  
        	        		 new Object []{(double)(40),y-15, (double)(370),null, 31});               
        	         drawParag ("Nr.", new Object []{(double)(420), y, (double)(110), null});            
        	         drawField ("nr_P"+Integer.toString(t), info.getValue("nr_P",t),  
        	        		 new Object []{(double)(420),(double)(y-15), (double)(110),null, 47});                                               
        	          // ADRESA
        	         y = drawParag ("(cod) Judet/ Localitate / Strada",new Object []{(double)(40),null,(double)(150),null});  y-=(10);
        	         // Built the same way as the lessor address, joining the coded parts in
        	         // parentheses and then adresa_P at index t.
        	         drawField ("adresa_P"+Integer.toString(t),"("+info.getValue("judet_P",t)+")"+ 
        	             Judet.cautaJudete(info.getValue("judet_P",t))+",   "+ 
        	             "("+info.getValue("cod_localit_P",t)+")"+info.getValue("localit_P",t)+",   "+
        	             "("+info.getValue("cod_strada_P",t)+")"+info.getValue("strada_P",t)+",   "+info.getValue("adresa_P",t),
        	           new Object []{(double)(40),(double)(y-15),(double)(490),new Double(2*defH), 31});  
        	         // A newPage(40) call sits between the address and the contact row, and
        	         // between most later rows, so each row is handled separately before drawing.
        	         newPage(40);
        	         y = drawParag ("Cod postal",new Object []{(double)(40),null,(double)(60),null});
        	         drawField ("codp_P"+Integer.toString(t), info.getValue("codp_P",t), 
        	        		 new Object []{(double)(40),(double)(y-15), (double)(60),null, 31});                                               
        	         drawParag ("Telefon", new Object []{(double)(110), y,(double)(80),null});
        	         drawField ("tel_P"+Integer.toString(t), info.getValue("tel_P",t),  
        	        		 new Object []{(double)(110),(double)(y-15), (double)(80),null, 31});                                              
        	         drawParag ("E-mail", new Object []{(double)(200), y,(double)(200),null});
        	         drawField ("email_P"+Integer.toString(t), info.getValue("email_P",t),
        	        		 new Object []{(double)(200),(double)(y-15), (double)(330),null, 31});                                              
        	         // ORGAN FISCAL
        	         if (info.getValue("cif_P",t).toString().substring(0,1).equals("9") && info.getValue("cif_P",t).toString().length()==13) {	            	
        	         	drawParag ("Organ fiscal competent (se completeaza doar pt. NIF-uri, in functie de judet)",new Object []{(double)(40),y, (double)(150), null});
        	         	drawField ("ufisc_P"+Integer.toString(t), OrganFiscal.cautaOrganeFiscale(info.getValue("ufisc_P",t)), 
        	         		new Object []{(double)(40), null, (double)(500),null, 31});
        	         } newPage(40); defY-=(15); defX=40f;
        	      }
	  	 		 // Runs once after all lessors of this contract, resetting defX to 40 and dropping
	  	 		 // defY by 15 before the tenant heading.
	  	 		 newPage(40); defY-=(15); defX=40f;           
	  	         // BLOC B 
	  	         y = drawParag ("DATE DESPRE LOCATARI SI CONTRACTELE DE LOCATIUNE (B. si C.)", new Object []{null, null, (double)(480), null, 2176});
	  	              
	  	         // One tenant block is drawn for each ID_locatar entry, index j, and like the
	  	         // lessors it repeats inside every contract.
	  	         for (int j=0; j<info.getArrayLength("ID_locatar");j++) {	            
	  	             defY-=(20);
                     // The y returned for the tenant heading is also where the tenant's ID box is
                     // drawn, at x 525 on the right of the same line.
                     y = drawParag ("B. DATE DESPRE LOCATAR (chirias)", new Object []{null, null, (double)(480), null, 2176});
                     newPage(40);
                     defY-=(10);
                     // Shows the tenant's own ID value, read at index j, in a 15-wide box.
                     drawField ("ID_locatar"+Integer.toString(j), info.getValue("ID_locatar",j), new Object [] {(double)(525),(double)(y), (double)(15), null, 175});
                     
                     newPage(40);  defY-=(20);
                     // Subheading for the tenant's identification; later rows reuse the positions
                     // of the lessor blocks but read the _Ch keys.
                     y = drawParag ("a. DATE DE IDENTIFICARE A LOCATARULUI", new Object []{(double)(40), null, (double)(75), null, 416});
                     
		             newPage(40); defY-=(5); // Denumire   
		             // The empty array makes the label follow the running layout; the name box
		             // goes 20 below the returned y.
		             y = drawParag ("Denumire/ Nume si prenume", new Object []{});
                     drawField ("den_Ch"+Integer.toString(j), info.getValue("den_Ch",j),
                    		 new Object [] {40d, y-20, (double)(370), new Double(1*defH), 31});
                  	 drawParag ("CNP/NIF/CIF", new Object []{(double)(420), y, (double)(120), null, 32});                        
                     drawField ("cif_Ch"+Integer.toString(j), info.getValue("cif_Ch",j),
                    		 new Object [] {(double)(420),(double)(y-20), (double)(120),new Double(1*defH), 47});                                    
                     
	  	         	 defY-=(10);
	  	         	 
	  	         	 // Fiscal-domicile heading for the tenant, with newPage(40) called before each
	  	         	 // row as in the rest of this block.
	  	         	 newPage(40); y = drawParag ("Domiciliul fiscal:", new Object []{(double)(250), null, (double)(75), null, 290});                          
	  	              defY-=5;
	  	              
	  	             newPage(40);  y = drawParag ("in Rom\u00e2nia", new Object []{(double)(65), null});               
	  	             // RS_Ch at index j: "1" marks the first box, "2" the second, and other values
	  	             // leave both blank.
	  	             drawField ("RS_Ch"+Integer.toString(j), info.getValue("RS_Ch",j).equals("1")?"X":" ", new Object [] {(double)(40),(double)(y),(double)(15), null, 47});            
	  	             defY-=5;
	  	             drawParag ("in Str\u0103in\u0103tate", new Object []{(double)(165), y});
	  	             drawField ("RS_Ch2"+Integer.toString(j), info.getValue("RS_Ch",j).equals("2")?"X":" ", new Object [] {(double)(140),(double)(y),(double)(15), null, 47});	  	             
	  	              
	  	             newPage(40); y = drawParag ("Judet", new Object []{(double)(40), null, (double)(90),null});
	  	              // County text comes from Judet.cautaJudete for the tenant's county code.
	  	              drawField ("judet_Ch"+Integer.toString(j), Judet.cautaJudete(info.getValue("judet_Ch",j)),
	  	              		new Object []{(double)(40), y-15, (double)(140),null, 31});                        
	  	              drawParag ("Localitate", new Object []{(double)(200),y,(double)(250),null});
	  	              drawField ("localit_Ch"+Integer.toString(j), info.getValue("localit_Ch",j),
	  	              new Object []{(double)(200),y-15, (double)(250),null, 31});	  	              
	  	              
	  	             newPage(40);  y = drawParag ("Strada", new Object []{(double)(40), null,(double)(90),null});
	  	              drawField ("strada_Ch"+Integer.toString(j), info.getValue("strada_Ch",j),
	  	              		new Object []{(double)(40),y-15, (double)(370),null, 31});               
	  	              drawParag ("Nr.", new Object []{(double)(420), y, (double)(110), null});            
	  	              drawField ("nr_Ch"+Integer.toString(j), info.getValue("nr_Ch",j),
	  	              		new Object []{(double)(420),(double)(y-15), (double)(110),null, 47});	  	              
	  	              
	  	              newPage(40);  // ADRESA
	  	              y = drawParag ("(cod) Judet/ Localitate / Strada",new Object []{(double)(40),null,(double)(150),null});
	  	               // Unlike the lessor addresses, y is not lowered before this box, so it sits
	  	               // 15 below the label; the y-=10 after it has no effect, because y is
	  	               // reassigned by the next label.
	  	               drawField ("adresa_Ch"+Integer.toString(j),"("+info.getValue("judet_Ch",j)+")"+ Judet.cautaJudete(info.getValue("judet_Ch",j))+",   "+            
	  	              	 		 "("+info.getValue("cod_localit_Ch",j)+")"+info.getValue("localit_Ch",j)+",   "+
	  	              	 		 "("+info.getValue("cod_strada_Ch",j)+")"+info.getValue("strada_Ch",j)+",   "+ info.getValue("adresa_Ch",j),
	  	               new Object []{(double)(40),(double)(y-15),(double)(490),new Double(2*defH), 31});
	  	              // This decrement is overwritten when the next drawParag assigns y.
	  	              y-=(10);
	  	              
	  	              newPage(40); 
	  	              // Tenant contact row, with postal code, phone and e-mail at the same x
	  	              // positions as in the lessor blocks.
	  	              y = drawParag ("Cod postal",new Object []{(double)(40),null,(double)(60),null});
	  	              drawField ("codp_Ch"+Integer.toString(j), info.getValue("codp_Ch",j), 
	  	              		new Object []{(double)(40),(double)(y-15), (double)(60),null, 31});                                               
	  	              drawParag ("Telefon", new Object []{(double)(110), y,(double)(80),null});
	  	              drawField ("tel_Ch"+Integer.toString(j), info.getValue("tel_Ch",j),
	  	              		new Object []{(double)(110),(double)(y-15), (double)(80),null, 31});                                              
	  	              drawParag ("E-mail", new Object []{(double)(200), y,(double)(200),null});
	  	              drawField ("email_Ch"+Integer.toString(j), info.getValue("email_Ch",j),
	  	              		new Object []{(double)(200),(double)(y-15), (double)(330),null, 31});                                              
	  	          
	  	              // Resets the left margin after the tenant block so the next tenant's
	  	              // heading, or the share heading, starts at x 40.
	  	              defX=40f;  newPage(40);  newPage(40);  defX=40f;
	  	            }
	  	            // Runs after all tenants of this contract and lowers defY by 5 before the
	  	            // share section.
	  	            newPage(40);  defX=40f; defY-=(5);
	  	            
	  	            // COTA PARTE + CONTRACT LOCATIUNE     
                     newPage(40); y = drawParag ("b. COTA PARTE DETINUTA", new Object []{(double)(40), null, (double)(75), null, 416});
                     newPage(40); 
                     newPage(40);
                     // The share value, read at contract index i, sits in a 20-wide box at x 420,
                     // so the "%" box starts right after it at 420 + 20 = 440.
                     drawField ("proc_n4P"+Integer.toString(i), info.getValue("proc_n4P",i), new Object [] {(double)(420),(double)(y), (double)(20), null, 47});
                     drawField ("proc"+Integer.toString(i), "%", new Object [] {(double)(440),(double)(y), (double)(15), null, 32}); defY-=(5);
                                                         
	                 // l runs from i to i, so the body executes exactly once with l equal to i;
	                 // the l-suffixed and i-suffixed field names below refer to the same contract.
	                 for (int l=i; l<=i;l++) {
	                     newPage(40); 
	                     newPage(40); defY-=(15);
	                     y = drawParag ("C. DATE DESPRE CONTRACTUL DE LOCATIUNE", new Object []{null, null, (double)(500), null, 2176});                                        
                         // Passes y - 20 from the section heading as an explicit y, so this
                         // subheading is placed relative to that heading rather than by defY.
                         newPage(40); y = drawParag ("a. CONTRACTUL DE LOCATIUNE INITIAL", new Object []{(double)(40), y-20, null, null, 128});	                         
	                     // With both flags "0", both boxes are drawn blank, with an extra 8 at the
	                     // end of each argument array; y is left at the subheading's value.
	                     defY-=(20); if (bifa_modif.equals("0") && bifa_incet.equals("0")) {
	                       drawField ("bifa_modif"+Integer.toString(l), " ", new Object [] {(double)(375),(double)(y), (double)(15), null, 47, 8d});    drawParag ("Modificare", new Object []{(double)(400), y,(double)(50),null});	  	   
			               drawField ("bifa_incet"+Integer.toString(l), " ", new Object [] {(double)(470),(double)(y), (double)(15), null, 47, 8d}); drawParag ("Incetare", new Object []{(double)(495), y,(double)(50),null});   
	                     } 
	                     // Modification only: the modification box gets an X, and y is updated
	                     // from the second label.
	                     if (bifa_modif.equals("1") && bifa_incet.equals("0")) {
	                       drawField ("bifa_modif"+Integer.toString(l), "X", new Object [] {(double)(375),(double)(y), (double)(15), null, 15});  drawParag ("Modificare", new Object []{(double)(400), y,(double)(50),null});	  	   
			               drawField ("bifa_incet"+Integer.toString(l), " ", new Object [] {(double)(470),(double)(y), (double)(15), null, 15, 8d}); y = drawParag ("Incetare", new Object []{(double)(495), y,(double)(50),null});
	                     } 
	                     // Termination only: the termination box gets an X. Any other pairing of
	                     // the two flags matches none of the three branches, so neither box is
	                     // drawn.
	                     if (bifa_modif.equals("0") && bifa_incet.equals("1")) {
	                       drawField ("bifa_modif"+Integer.toString(l), " ", new Object [] {(double)(375),(double)(y), (double)(15), null, 47});    drawParag ("Modificare", new Object []{(double)(400), y,(double)(50),null});	  	   
			               drawField ("bifa_incet"+Integer.toString(l), "X", new Object [] {(double)(470),(double)(y), (double)(15), null, 47}); y = drawParag ("Incetare", new Object []{(double)(495), y,(double)(50),null});
	                     } 
	                     newPage(40);  defY-=(10); newPage(40);
	                     
                         // Contract number and date share one row at x 140 and x 350; the number
                         // comes from nr_I at the contract index.
                         y = drawParag ("Contract initial     Nr.", new Object []{(double)(40), null, (double)(90), null});            
                         drawField ("contractInitial"+Integer.toString(l), info.getValue("nr_I",l),
                         new Object []{(double)(140),(double)(y),(double)(150),null, 47});  
                         drawParag ("Data", new Object []{(double)(300), y, (double)(40), null});            
                         drawField ("data_I"+Integer.toString(l), info.getValue("data_I",l),
                         new Object []{(double)(350),(double)(y),(double)(90),null, 47}); defY-=(5);
                         // Start and end dates of the initial contract, from per1_C and per2_C, in
                         // boxes at x 175 and x 325.
                         newPage(40);  y = drawParag ("Perioada contractului     de la ", new Object []{(double)(40), null, (double)(120),null});
                         drawField ("per1_C"+Integer.toString(l), info.getValue("per1_C",l), 
                         new Object []{(double)(175),(double)(y),(double)(90),null, 47});  
                         drawParag ("pana la ", new Object []{(double)(275), y, (double)(50), null});
                         drawField ("per2_C"+Integer.toString(l), info.getValue("per2_C",l), 
                         new Object []{(double)(325),(double)(y),(double)(90),null, 47});
                         // Monthly rent goes in a 250-wide box 15 below the label; the currency
                         // box shows the result of Moneda1.cautaMoneda1 for moneda1.
                         newPage(40);  y = drawParag ("Cuantumul chiriei lunare", new Object []{}); 
                              drawField ("chirie1"+Integer.toString(l), info.getValue("chirie1",l),
                              new Object []{(double)(40),(double)(y-15), (double)(250),null, 63}); 	                         
                         drawParag ("Moneda", new Object []{(double)(320), y,(double)(120),null, 32});
                              drawField ("moneda1"+Integer.toString(l),Moneda1.cautaMoneda1(info.getValue("moneda1",l)),
                              new Object []{(double)(320),(double)(y-15), (double)(100),null, 47}); defY-=(5);	                                                  
                         newPage(40);y = drawParag ("Bunul care face obiectul contractului          Imobil", 
          	              new Object []{(double)(40), null, null, null, 128});                          
                          // bifa_bun "1" marks the immovable box at x 250, "2" marks the movable
                          // box at x 315, and any other value leaves both blank.
                          drawField ("bifa_bun"+Integer.toString(l), info.getValue("bifa_bun",l).equals("1")?"X":" ",
                          new Object [] {(double)(250),(double)(y), (double)(15), null, 47});  defY-=5;              	  	   
  	                      drawParag (" Mobil", new Object []{(double)(280), y});
  	                      drawField ("bifa_bun2"+Integer.toString(l), info.getValue("bifa_bun",l).equals("2")?"X":" ",
  	                      new Object [] {(double)(315),(double)(y), (double)(15), null, 47});                    		  
  	                                          
  	                      defY-=(10);
  	                      // Label for the leased property's address, followed by county, locality,
  	                      // street, number and the combined address built as in the other address
  	                      // blocks.
  	                      drawParag ("Adresa bunului imobil care face obiectul contractului:", new Object []{(double)(40), null, (double)(210), null, 418});
  	                      newPage(40); y = drawParag ("Judet", new Object []{(double)(40), null, (double)(100), null});
  	                      // County text for the property comes from Judet.cautaJudete for judet_C.
  	                      drawField ("judet_C"+Integer.toString(l), 
  	                    		  Judet.cautaJudete(info.getValue("judet_C",l)),
  	                    		  new Object []{(double)(40), (double)(y-15), (double)(100),null, 31});
  	                      drawParag ("Localitate", new Object []{(double)(230), y, (double)(200), null});
  	                      drawField ("localit_C"+Integer.toString(l), info.getValue("localit_C",l),
  	                    		  new Object []{(double)(230),(double)(y-15), (double)(200),null, 31});
  	                      
  	                     newPage(40); y = drawParag ("Strada", new Object []{(double)(40), null, (double)(90), null});
  	                      drawField ("strada_C"+Integer.toString(l), info.getValue("strada_C",l),
  	                    		  new Object []{(double)(40),(double)(y-15), (double)(370),null, 31});
  	                      drawParag ("Nr.", new Object []{(double)(420), y, (double)(110), null});
  	                      drawField ("nr_C"+Integer.toString(l), info.getValue("nr_C",l),
  	                    		  new Object []{(double)(420),(double)(y-15), (double)(110),null, 47});
  	                      defY-=(15);	                      
  	                     newPage(40); y = drawParag ("(cod) Judet/ Localitate / Strada",new Object []{(double)(40),null,(double)(350),null});
  	                      // Combined property address, 370 wide and two lines high, so the postal
  	                      // code can take the same row at x 420.
  	                      drawField ("adresa_C"+Integer.toString(l),"("+info.getValue("judet_C",l)+")"+ Judet.cautaJudete(info.getValue("judet_C",l))+",   "+            
  	                     	"("+info.getValue("cod_localit_C",l)+")"+info.getValue("localit_C",l)+",   "+
  	                     	"("+info.getValue("cod_strada_C",l)+")"+info.getValue("strada_C",l)+",   "+ info.getValue("adresa_C",l),
  	                    		  new Object []{(double)(40),(double)(y-15),(double)(370),new Double(2*defH), 31});
  	                      drawParag ("Cod postal",new Object []{(double)(420),y,(double)(110),null});
  	                      drawField ("codp_C"+Integer.toString(l), info.getValue("codp_C",l),
  	                    		  new Object []{(double)(420),(double)(y-15), (double)(110),null, 47});                                  
  	                      defY-=(15);
  	                      
  	                      // Free-text identification for movable property, placed in a two-line
  	                      // box 15 below the long label.
  	                      newPage(40);  y = drawParag ("Date de identificare ale bunului mobil care face obiectul contractului (nr.inmatriculare, serie, sasiu, serie certificat, etc.)", 
      	                    		  new Object []{(double)(40), null, null,null, 128});
      	                   drawField ("mobil"+Integer.toString(l), info.getValue("mobil",l),
      	                 		  new Object []{(double)(40),(double)(y-15), (double)(490),new Double(2*defH), 31});
  	                 	  defY-=15; newPage(40);
	                 }
	  	                  // Closes the contract block with at most one extra section. Both flags
	  	                  // "0" only add spacing; "1"/"0" draws the modification details; "0"/"1"
	  	                  // draws the termination details; any other pair draws nothing here.
	  	                  if (bifa_modif.equals("0") && bifa_incet.equals("0")) {
	  	                	  defY-=(20); newPage(40);
	  	                  } else if (bifa_modif.equals("1") && bifa_incet.equals("0")) {  
	  	                    drawParag ("b.MODIFICARI ALE CONTRACTULUI DE LOCATIUNE", 
	    	                    		  new Object []{(double)(40), null, (double)(90), null, 128});
	    	                   // Related-contract number nr_M and date data_M for the
	    	                   // modification, in the same row layout as the initial contract.
	    	                   newPage(40);   y = drawParag ("Contract conex   Nr.", 
	    	                    		  new Object []{(double)(40), null, null, null});
	    	                   drawField ("contractConex"+Integer.toString(i), info.getValue("nr_M",i),
	    	                 		  new Object []{(double)(140),(double)(y),(double)(150),null, 47});  
	    	                     drawParag ("Data", new Object []{(double)(300), y, (double)(40), null});            
	    	                     drawField ("data_M"+Integer.toString(i), info.getValue("data_M",i),
	    	                    		  new Object []{(double)(345),(double)(y),(double)(90),null, 47});
	    	                   defY-=(5);  newPage(40);y = drawParag ("Perioada contractului  de la ", new Object []{(double)(40), null, (double)(120),null});
	    	                   drawField ("per1_M"+Integer.toString(i), info.getValue("per1_M",i),
	    	                 		  new Object []{(double)(170),(double)(y),(double)(90),null, 47});  
	    	                   drawParag ("pana la ", new Object []{(double)(270), y, (double)(40), null});
	    	                   drawField ("per2_M"+Integer.toString(i), info.getValue("per2_M",i),
	    	                 		  new Object []{(double)(320),(double)(y),(double)(90),null, 47}); defY-=(5);			                   
	    	                   newPage(40); y = drawParag ("Cuantumul chiriei lunare", new Object []{}); 
	    	                     // Rent and currency after modification, read from chirie2 and
	    	                     // moneda2 and formatted like the initial contract's rent row.
	    	                     drawField ("chirie2"+Integer.toString(i), info.getValue("chirie2",i),
	    	                   		  new Object []{(double)(40),(double)(y-15), (double)(250),null, 63}); 	                         
	    	                   drawParag ("Moneda", new Object []{(double)(320), y,(double)(120),null, 32});
	    	                    drawField ("moneda2"+Integer.toString(i),Moneda1.cautaMoneda1(info.getValue("moneda2",i)),
	    	                    		  new Object []{(double)(320),(double)(y-15), (double)(100),null, 47});
			                   defY-=15; newPage(40);
	  	                  } else if (bifa_modif.equals("0") && bifa_incet.equals("1")) {			          
	  	 	            	newPage(40);
	  	                    // Termination section; the document number from nr_S reuses the
	  	                    // contractConex field name, which is safe only because the two
	  	                    // branches never both run for one contract.
	  	                    drawParag ("c. INCETAREA CONTRACTULUI DE LOCATIUNE", 
	    	                    		  new Object []{(double)(40), null, (double)(90), null, 128});			    	                   											
			                  y = drawParag ("Documentul care atesta incetarea         Nr.", 
			                    		new Object []{(double)(40), null, (double)(150),null});  
			                  drawField ("contractConex"+Integer.toString(i), info.getValue("nr_S",i),
			           	                 		  new Object []{(double)(220),(double)(y), (double)(150),null, 47});
    	                      drawParag ("Data", new Object []{(double)(450), y, (double)(90), null});            
    	                      // Date box at x 480, 60 wide, right of the "Data" label at x 450.
    	                      drawField ("data_S"+Integer.toString(i), info.getValue("data_S",i),
    	                    		  new Object []{(double)(480),(double)(y),(double)(60),null, 47});
			                  defY-=5;newPage(40);   y = drawParag ("Perioada contractului         de la", 
			                    		new Object []{(double)(40), null, (double)(150),null});  
			                   drawField ("per1_S"+Integer.toString(i), info.getValue("per1_S",i),
			           	                 		  new Object []{(double)(220),(double)(y), (double)(150),null, 47});
    	                      drawParag ("pana la", new Object []{(double)(450), y, (double)(90), null});            
    	                      drawField ("per2_S"+Integer.toString(i), info.getValue("per2_S",i),
    	                    		  new Object []{(double)(480),(double)(y),(double)(60),null, 47});
			                  defY-=5;newPage(40);   
			                  drawParag ("Motivul incetarii", new Object []{(double)(40), null, (double)(90), null});						                                            
  	                          // Reason for termination, with a null y so it follows the running
  	                          // layout, in a 500-wide box.
  	                          drawField ("motiv_S"+Integer.toString(i), info.getValue("motiv_S",i),
  	                    		  new Object []{(double)(40), null, (double)(500),null, 31});
			                 defY-=(10); newPage(40); 
	  	                  }
                 }
            }
            } catch (Throwable e) { return "eroare scriere PDF: " + e.toString(); }
     // Reached only when no Throwable occurred; the value finalizeDoc returns becomes createPdf's
     // result.
     return finalizeDoc();
  }
  /**
   * Always returns the constant 1.
   */
  public int getZipOption() {    return 1;
  }
}
