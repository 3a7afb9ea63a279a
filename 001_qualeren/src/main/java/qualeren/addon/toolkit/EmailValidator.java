package qualeren.addon.toolkit;

import java.util.regex.Pattern;

public class EmailValidator {
    public boolean isValidEmail( String email ) {
        if ( Pattern.compile( "^\\.|^\\@" ).matcher( email ).find() == true ) {
            return false;
        }

        if ( Pattern.compile( "^www\\." ).matcher( email ).find() == true ) {
            return false;
        }

        if ( Pattern.compile( "[^A-Za-z0-9\\.\\@_\\-~#]+" ).matcher( email ).find() == true ) {
            return false;
        }

        return Pattern.compile("^\\w+([\\.-]\\w+)*@\\w+([\\.-]\\w+)*\\.\\w+([-\\.]\\w+)*$").matcher(email).matches();
    }
}
