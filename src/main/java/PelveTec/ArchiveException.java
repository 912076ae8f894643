package PelveTec;

/**
 * The error of an archive component: the numeric code (as the error code's text) and the message.
 */
public class ArchiveException extends SqlException
{
   public ArchiveException(int code, String message, Throwable cause)
   {
      super(String.valueOf(code), message, cause);
   }
}
