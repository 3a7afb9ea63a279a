/*
 * Runs one shell command on its own thread without tracking progress. The command is piped into a
 * sh process, followed by exit. stderr is then drained until the process closes it, and completion
 * is reported. It follows the same cancel and completion lifecycle as FfmpegProgressThread, but
 * getProgress always returns 0.
 */
package qualeren.addon.convert;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;

class ShellCommandThread  extends Thread implements ProcessTask {
    public ShellCommandThread(FfmpegCommandRunner owner, FfmpegCommandRunner listener,
			String cmd) {
		super();
		this.owner = owner;
		this.listener = listener;
		this.command = cmd;
	}
	final FfmpegCommandRunner owner; 
    private FfmpegCommandRunner listener;
    private String command; private volatile boolean cancelled = false;
    private void runCommand()
    {
        BufferedReader processReader = null;
        Process process = null;
        try {
        	process = Runtime.getRuntime().exec("sh");
            OutputStreamWriter processWriter = new OutputStreamWriter(process.getOutputStream());
            processReader  = new BufferedReader(new InputStreamReader(process.getErrorStream()));
       
            processWriter.flush();
            processWriter.write(command);
            processWriter.flush();
            // Unlike FfmpegProgressThread, no blank lines are sent first, so the command must end
            // in a newline, as remux's does, for exit to land on its own line.
            processWriter.write("exit\n");
            processWriter.flush();
            processWriter.close();
            // Lines are thrown away; the loop only waits for the end of output and checks the
            // cancel flag after each line.
            while(processReader.readLine() != null){
                if (cancelled) {
                    process.destroy(); 
                    break;
                }
            }
            processReader.close();
            process.waitFor();        // wait for process to finish
          } catch (IOException e) 
        {
              e.printStackTrace();
            
        }
        catch (InterruptedException ex) {
            ex.printStackTrace(); 
        }
        finally {
            if (processReader != null) {
                try {
                    processReader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (process != null) {
                process.destroy();
            }
        }
    }
	@Override
	public void cancel() {
        cancelled = true;
	}
    @Override
    public void launch() {
       super.start();
    }
    @Override
    public float getProgress() {
        return 0;
    }
    @Override
    public void run() {
        runCommand();
        // The runner is marked idle before the listener is notified, so a listener can start the
        // next task from the callback.
        if (!cancelled)
        {
            listener.markIdle();
    		if (owner.progressListener != null) {
            	owner.progressListener.onComplete(listener,null);
    		}
        }
    }	
}
